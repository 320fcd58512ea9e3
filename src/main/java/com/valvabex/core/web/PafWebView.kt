/*
 * Two composable entry points share one private host. PafWebView loads its WebViewState each time
 * the view is created. PafSavedStateWebView keeps its history in a saveable Bundle and runs onInit
 * only when nothing can be restored. The host creates the WebView, wires the client and navigator,
 * runs onCreated, and on release detaches the navigator before the caller's cleanup runs.
 * Downloads become DownloadManager requests that carry the page's user agent and cookies.
 */
package com.valvabex.core.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web view showing [state]; back presses go back in the page's history while it has one.
 */
@Composable
fun PafWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {},
    onDestroy: (WebView) -> Unit = {},
    onDownloadRequest: ((PafWebViewDownloadRequest) -> Unit)? = null,
    webViewClient: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    webChromeClient: AccompanistWebChromeClient? = null,
    factory: ((Context) -> WebView)? = null,
) {
    WebViewHost(
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        webViewClient = webViewClient,
        webChromeClient = webChromeClient,
        factory = factory,
        layoutParams = null,
        onCreated = { view ->
            onCreated(view)
            if (onDownloadRequest != null) {
                // The download listener is set only when a handler is given; the content length
                // argument is ignored.
                view.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
                    onDownloadRequest(downloadRequestOf(url, userAgent, contentDisposition, mimeType))
                }
            }
            navigator.(state.load)()
        },
        onRelease = onDestroy,
    )
}

/**
 * A web view that [onInit] loads once; its history and page state are kept across configuration
 * changes instead of loading again.
 */
@Composable
fun PafSavedStateWebView(
    onInit: WebViewNavigator.() -> Unit,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    webViewNavigator: WebViewNavigator = rememberWebViewNavigator(),
    onSetWebSettings: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    urlInterceptors: Set<WebviewUrlInterceptor> = emptySet(),
    onOpenSwishApp: ((Context) -> Boolean)? = null,
    webViewClient: AccompanistWebViewClient = remember(urlInterceptors, onOpenSwishApp) {
        // The swish interceptor is added only when onOpenSwishApp is given, and the remember keys
        // build a new client when either input changes.
        AccompanistWebViewClient(urlInterceptors + listOfNotNull(onOpenSwishApp?.let(::SwishInterceptor)))
    },
    webChromeClient: AccompanistWebChromeClient? = null,
    layoutParams: FrameLayout.LayoutParams? = null,
    factory: ((Context) -> WebView)? = null,
) {
    // rememberSaveable keeps this Bundle across configuration changes. It stays empty until the
    // first release saves the view's state into it.
    val savedState = rememberSaveable { Bundle() }
    WebViewHost(
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = webViewNavigator,
        webViewClient = webViewClient,
        webChromeClient = webChromeClient,
        factory = factory,
        layoutParams = layoutParams,
        onCreated = { view ->
            onSetWebSettings(view)
            if (savedState.isEmpty || view.restoreState(savedState) == null) {
                // Loads fresh when nothing was saved or restoreState returns null; otherwise the
                // restored history is shown and onInit is skipped.
                webViewNavigator.onInit()
            }
        },
        onRelease = { view ->
            view.saveState(savedState)
            onDispose(view)
        },
    )
}

/**
 * Shared host for both web views. It uses the factory's WebView or a plain one, connects the
 * client and the navigator, and unlinks the navigator on release.
 */
@Composable
private fun WebViewHost(
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewNavigator,
    webViewClient: AccompanistWebViewClient,
    webChromeClient: AccompanistWebChromeClient?,
    factory: ((Context) -> WebView)?,
    layoutParams: FrameLayout.LayoutParams?,
    onCreated: (WebView) -> Unit,
    onRelease: (WebView) -> Unit,
) {
    // Back is taken only while the page has history, so on the first page the press falls through
    // to app navigation.
    BackHandler(enabled = captureBackPresses && navigator.canGoBack) {
        navigator.navigateBack()
    }
    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).apply {
                layoutParams?.let { this.layoutParams = it }
                // The client gets the navigator before it is installed, so even the first history
                // update can set canGoBack.
                webViewClient.navigator = navigator
                this.webViewClient = webViewClient
                webChromeClient?.let { this.webChromeClient = it }
                // attach first runs any loads queued before the view existed; loads that onCreated
                // then requests run right away on the attached view.
                navigator.attach(this)
                onCreated(this)
            }
        },
        modifier = modifier,
        onRelease = { view ->
            navigator.detach()
            onRelease(view)
        },
    )
}

/**
 * Opens the Swish app, with the context of the web view, for pages that link to the swish scheme.
 */
private class SwishInterceptor(private val openSwishApp: (Context) -> Boolean) : WebviewUrlInterceptor {
    /**
     * Takes only swish links, and only when the callback reports that it opened the app. Otherwise
     * the remaining interceptors and then the web view handle the link.
     */
    override fun shouldOverrideUrlLoading(webview: WebView, request: WebResourceRequest): Boolean =
        request.url.scheme == "swish" && openSwishApp(webview.context)
}

/**
 * Targets the public Downloads folder with a file name guessed from the URL, the content
 * disposition and the MIME type. The notification stays visible during the download and after it
 * completes.
 */
private fun downloadRequestOf(
    url: String,
    userAgent: String,
    contentDisposition: String,
    mimeType: String,
): PafWebViewDownloadRequest {
    val request = DownloadManager.Request(Uri.parse(url))
        .setMimeType(mimeType)
        .addRequestHeader("User-Agent", userAgent)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            URLUtil.guessFileName(url, contentDisposition, mimeType),
        )
    // Cookies the web view holds for the URL are forwarded, so a download behind a login keeps the
    // session; with none, no Cookie header is added.
    CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
    // The request is only built here, not enqueued; the caller decides whether and when to start
    // it.
    return PafWebViewDownloadRequest(downloadRequest = request, fileUrl = url)
}
