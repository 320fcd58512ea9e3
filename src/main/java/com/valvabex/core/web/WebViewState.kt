/*
 * A WebViewState wraps one load action run on a navigator. The remember functions build URL or
 * HTML states that are recreated only when their inputs change.
 */
package com.valvabex.core.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

/**
 * What a [PafWebView] shows: a page by URL, or HTML given as data.
 */
@Stable
class WebViewState internal constructor(
    internal val load: WebViewNavigator.() -> Unit,
)

@Composable
fun rememberWebViewState(
    url: String,
    headers: Map<String, String> = emptyMap(),
): WebViewState = remember(url, headers) {
    WebViewState { loadUrl(url, headers) }
}

@Composable
fun rememberWebViewStateWithHTMLData(
    data: String,
    baseUrl: String? = null,
    encoding: String = "utf-8",
    mimeType: String? = null,
    historyUrl: String? = null,
): WebViewState = remember(data, baseUrl, encoding, mimeType, historyUrl) {
    // A null mimeType is passed through as null instead of taking loadHtml's text/html default.
    WebViewState { loadHtml(data, baseUrl, mimeType, encoding, historyUrl) }
}
