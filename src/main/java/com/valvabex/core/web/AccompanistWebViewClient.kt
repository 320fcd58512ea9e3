/*
 * Web view client that reports history changes to its navigator, passes link loads to a set of
 * interceptors, and turns a lost renderer into a callback.
 */
package com.valvabex.core.web

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Lets each interceptor take a URL before the web view loads it; [onFatalError] runs when the
 * page's renderer is gone.
 */
open class AccompanistWebViewClient(
    private val urlInterceptors: Set<WebviewUrlInterceptor> = emptySet(),
    private val onFatalError: () -> Unit = {},
) : WebViewClient() {

    internal var navigator: WebViewNavigator? = null

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator?.canGoBack = view.canGoBack()
    }

    // Any interceptor that returns true stops the load; with no interceptors the web view loads
    // the URL itself.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        urlInterceptors.any { it.shouldOverrideUrlLoading(view, request) }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        onFatalError()
        // Returning true tells the system the crash is handled, so the app process is not killed
        // along with the renderer.
        return true
    }
}

open class AccompanistWebChromeClient : WebChromeClient()
