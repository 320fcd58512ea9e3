/*
 * Adds nothing of its own; it forwards the URL interceptors and fatal-error callback to
 * AccompanistWebViewClient in swapped order.
 */
package com.valvabex.feature.game

import com.valvabex.core.web.AccompanistWebViewClient
import com.valvabex.core.web.WebviewUrlInterceptor

internal class GameWebViewClient(
    onFatalError: () -> Unit,
    urlInterceptors: Set<WebviewUrlInterceptor>
) : AccompanistWebViewClient(urlInterceptors, onFatalError)
