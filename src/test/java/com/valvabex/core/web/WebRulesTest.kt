/*
 * Checks the web layer's URL rules with hand-built WebResourceRequest objects and a recording
 * UriHandler that collects every URI handed out of the web view. It covers the bankid scheme
 * rewrite through AccompanistWebViewClient and the gesture-only external open. It also covers
 * WebViewNavigator holding loads until a WebView is attached, and the JSON nav type's round trip
 * through a route value.
 */
package com.valvabex.core.web

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.UriHandler
import androidx.test.core.app.ApplicationProvider
import com.valvabex.core.id.MessageId
import com.valvabex.core.navigation.JsonSerializableNavType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebRulesTest {

    private val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
    private val opened = mutableListOf<String>()
    /**
     * Records URIs instead of opening them, so tests can assert on the exact URIs passed out.
     */
    private val uriHandler = object : UriHandler {
        override fun openUri(uri: String) {
            opened += uri
        }
    }

    /**
     * Defaults describe a main-frame GET that is not a redirect and has no user gesture; tests
     * change only the gesture flag.
     */
    private fun request(url: String, mainFrame: Boolean = true, gesture: Boolean = false) =
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = gesture
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

    @Test
    fun `a bankid link opens the BankID app page and other links load in the web view`() {
        // A true result means the client handled the URL itself, so the web view does not load it.
        val client = AccompanistWebViewClient(setOf(WebviewUrlInterceptor.BankidScheme(uriHandler)))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("bankid:///?autostarttoken=abc&bankIdRedirectUrl=https%3A%2F%2Fpay.example%2Fdone%3Fa%3D1%26b%3D2")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/")))
        // The bankid link becomes an https page: autostarttoken is kept and bankIdRedirectUrl is
        // renamed redirect. Its percent-encoded value passes through unchanged, so its own &b=2
        // does not split off as a separate parameter.
        assertEquals(listOf("https://app.bankid.com/?autostarttoken=abc&redirect=https%3A%2F%2Fpay.example%2Fdone%3Fa%3D1%26b%3D2"), opened)
    }

    @Test
    fun `only links the user taps leave the web view`() {
        val interceptor = WebviewUrlInterceptor.UserUrlOpen(uriHandler)
        // Without hasGesture the link stays in the web view and nothing is opened.
        assertFalse(interceptor.shouldOverrideUrlLoading(webView, request("https://a.example/")))
        assertTrue(interceptor.shouldOverrideUrlLoading(webView, request("https://b.example/", gesture = true)))
        assertEquals(listOf("https://b.example/"), opened)
    }

    @Test
    fun `pages asked for before the web view exists load once it is attached`() {
        val navigator = WebViewNavigator()
        navigator.loadHtml("<p>hi</p>", baseUrl = "https://base.example/")
        // Before attach, nothing reaches the WebView.
        assertNull(shadowOf(webView).lastLoadDataWithBaseURL)
        // Attaching replays the queued loadHtml with its base URL.
        navigator.attach(webView)
        assertEquals("<p>hi</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        assertEquals("https://base.example/", shadowOf(webView).lastLoadDataWithBaseURL.baseUrl)
        // Once attached, loads go straight through; only the URL is asserted, not the headers.
        navigator.loadUrl("https://next.example/", mapOf("X-A" to "1"))
        assertEquals("https://next.example/", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun `a json nav argument survives the route encoding`() {
        val type = JsonSerializableNavType(MessageId.serializer())
        // The space, slash and question mark are route-significant characters, so this id
        // exercises the encoding in serializeAsValue and the decoding in parseValue.
        val id = MessageId("a b/c?d")
        assertEquals(id, type.parseValue(type.serializeAsValue(id)))
    }
}
