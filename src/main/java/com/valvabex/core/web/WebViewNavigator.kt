package com.valvabex.core.web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Loads pages into the web view it is bound to; calls made before the view exists run once it is
 * created.
 */
@Stable
class WebViewNavigator {
    private var webView: WebView? = null
    private val pending = mutableListOf<(WebView) -> Unit>()

    /** Whether the page has history to go back to; kept up to date by [AccompanistWebViewClient]. */
    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    internal fun attach(view: WebView) {
        webView = view
        pending.forEach { it(view) }
        pending.clear()
    }

    internal fun detach() {
        webView = null
    }

    private fun perform(action: (WebView) -> Unit) {
        webView?.let(action) ?: pending.add(action)
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) =
        perform { it.loadUrl(url, additionalHttpHeaders) }

    fun loadHtml(
        html: String,
        baseUrl: String? = null,
        mimeType: String? = "text/html",
        encoding: String? = "utf-8",
        historyUrl: String? = null,
    ) = perform { it.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, historyUrl) }

    internal fun navigateBack(): Boolean = webView?.takeIf { it.canGoBack() }?.let {
        it.goBack()
        true
    } ?: false
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }
