package se.valvabex.casino

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's Chromium WebView, which Robolectric lacks, in web message listeners
 * alone: the feature is supported (every other one stays unsupported, as without the shadow).
 * Register with `@Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class])`.
 */
@Implements(WebViewFeature::class)
class ShadowWebViewFeature {
    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean = feature == WebViewFeature.WEB_MESSAGE_LISTENER
    }
}

/** Keeps the listeners the app adds, by their script object's name; a test plays the page with [post]. */
@Implements(WebViewCompat::class)
class ShadowWebViewCompat {
    private class Listener(val webView: WebView, val origin: String, val listener: WebViewCompat.WebMessageListener)

    companion object {
        private val listeners = mutableMapOf<String, Listener>()

        @JvmStatic
        @Implementation
        fun addWebMessageListener(
            webView: WebView,
            jsObjectName: String,
            allowedOriginRules: Set<String>,
            listener: WebViewCompat.WebMessageListener,
        ) {
            listeners[jsObjectName] = Listener(webView, allowedOriginRules.first(), listener)
        }

        @JvmStatic
        @Implementation
        fun removeWebMessageListener(webView: WebView, jsObjectName: String) {
            if (listeners[jsObjectName]?.webView == webView) listeners.remove(jsObjectName)
        }

        /** Posts [data] as the page's main frame does, from the listener's allowed origin; false while no listener has [jsObjectName]. */
        fun post(jsObjectName: String, data: String): Boolean {
            val page = listeners[jsObjectName] ?: return false
            page.listener.onPostMessage(page.webView, WebMessageCompat(data), Uri.parse(page.origin), true, object : JavaScriptReplyProxy() {
                override fun postMessage(message: String) = Unit
                override fun postMessage(arrayBuffer: ByteArray) = Unit
            })
            return true
        }
    }
}
