package com.valvabex.core.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.UriHandler

/**
 * Override handler to intercept loading urls in webview.
 */
public fun interface WebviewUrlInterceptor {
    public fun shouldOverrideUrlLoading(webview: WebView, request: WebResourceRequest): Boolean

    /**
     * Example override implementation to open urls in android app for users where a gesture is
     * involved.
     */
    public data class UserUrlOpen(val uriHandler: UriHandler) : WebviewUrlInterceptor {
        /**
         * Main-frame navigations without a user gesture stay in the WebView. Every other load,
         * including subframe loads, goes to the uriHandler.
         */
        override fun shouldOverrideUrlLoading(
            webview: WebView,
            request: WebResourceRequest
        ): Boolean = if (request.isForMainFrame && !request.hasGesture()) false
        else {
            uriHandler.openUri(request.url.toString())
            true
        }
    }

    /**
     * Example of how android specific schemes may be overridden.
     */
    public data class BankidScheme(val uriHandler: UriHandler) : WebviewUrlInterceptor {
        override fun shouldOverrideUrlLoading(
            webview: WebView,
            request: WebResourceRequest
        ): Boolean = when {
            // A missing query parameter becomes an empty string, so the built URL always carries
            // both keys.
            request.url.scheme == "bankid" -> BankidSchemeOverride.BankId(
                token = request.url.getQueryParameter("autostarttoken") ?: "",
                returnUrl = request.url.getQueryParameter("bankIdRedirectUrl") ?: ""
            )
            else -> BankidSchemeOverride.None
        }.let {
            // Returning true stops the WebView from loading the URL itself. Returning false lets
            // it proceed.
            when (it) {
                BankidSchemeOverride.None -> false
                is BankidSchemeOverride.BankId -> {
                    uriHandler.openUri(it.url)
                    true
                }
            }
        }
    }
}
