/*
 * Pairs a WebView load error with its request, which may be null.
 */
package com.valvabex.core.web

import android.webkit.WebResourceRequest
import androidx.webkit.WebResourceErrorCompat

public data class WebViewError(val request: WebResourceRequest?, val error: WebResourceErrorCompat)
