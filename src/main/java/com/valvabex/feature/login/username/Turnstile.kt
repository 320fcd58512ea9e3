/*
 * Shows a Turnstile challenge in a WebView and reports the result through onUpdate. The composable
 * loads an HTML template filled with the site key, language and theme. It starts a 60-second
 * main-thread timer that reports an error, and it registers a web message listener on the page.
 * When the page posts the completion message, the clearance cookie for the cookie URL is read from
 * the shared cookie store and reported as success, or as an error if it is absent. The listener is
 * removed when the WebView is disposed, and the pending timeout is cancelled when the composable
 * leaves composition.
 */
package com.valvabex.feature.login.username

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.feature.login.R
import io.ktor.http.parseClientCookiesHeader
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal const val TURNSTILE_CLEARANCE_COOKIE = "cf_clearance"
const val TURNSTILE_COMPLETE = "TURNSTILE_COMPLETE"
/**
 * Token attached to the delayed timeout post, so that onDispose removes that post from the handler
 * by this object.
 */
const val TURNSTILE_TIMEOUT_TOKEN = "turnstile_timeout_token"
val TURNSTILE_TIMEOUT = 60.toDuration(DurationUnit.SECONDS)
private const val WEB_MESSAGE_LISTENER_OBJECT = "android"

@Composable
internal fun Turnstile(
    required: TurnstileState.Required,
    onUpdate: (TurnstileState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val handler = remember { Handler(Looper.getMainLooper()) }
    val timeoutRunnable =
        remember(onUpdate) {
            Runnable {
                onUpdate(TurnstileState.OnError)
            }
        }

    // The effect runs only once, so the posted wrapper reads this state when it fires. A newer
    // onUpdate passed on recomposition is still the one called.
    val currentTimeoutRunnable = rememberUpdatedState(timeoutRunnable)

    DisposableEffect(Unit) {
        handler.postDelayed(Runnable { currentTimeoutRunnable.value.run() }, TURNSTILE_TIMEOUT_TOKEN, TURNSTILE_TIMEOUT.inWholeMilliseconds)

        onDispose {
            handler.removeCallbacksAndMessages(TURNSTILE_TIMEOUT_TOKEN)
        }
    }

    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxWidth(),
    ) {
        PafSavedStateWebView(
            onInit = {
                loadHtml(
                    getTurnstileScript(context, R.raw.turnstile_template, required.siteKey),
                    required.cookieUrl,
                )
            },
            modifier = Modifier.width(320.dp),
            onSetWebSettings = { webView ->
                addTurnstileListener(required, onUpdate, webView)

                webView.settings.apply {
                    // The widget script and the posting of messages to the listener object both
                    // need JavaScript.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    userAgentString = required.userAgent
                }
            },
            onDispose = { webView ->
                removeTurnstileListener(webView)
            },
        )
    }
}

private fun addTurnstileListener(
    required: TurnstileState.Required,
    onUpdate: (TurnstileState) -> Unit,
    webView: WebView,
) =
    if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
        WebViewCompat.addWebMessageListener(
            webView,
            WEB_MESSAGE_LISTENER_OBJECT,
            setOf(required.cookieUrl.trimEnd('/')),
        ) { _, message, _, _, _ ->
            if (message.data == TURNSTILE_COMPLETE) {
                onCompleteTurnstile(required, onUpdate)
            }
        }
    } else {
        // Without listener support the page cannot report completion, so an error is reported at
        // once instead of waiting for the timeout.
        onUpdate(TurnstileState.OnError)
    }

private fun onCompleteTurnstile(
    required: TurnstileState.Required,
    onUpdate: (TurnstileState) -> Unit,
) {
    val cookies = CookieManager.getInstance().getCookie(required.cookieUrl)

    // A null cookie string becomes empty and parses to no entries. A missing or empty cf_clearance
    // value yields "", which leads to OnError.
    val clearance = parseClientCookiesHeader(cookies.orEmpty()).getOrDefault(TURNSTILE_CLEARANCE_COOKIE, "")
    if (clearance.isNotEmpty()) {
        onUpdate(TurnstileState.Success(clearance))
    } else {
        onUpdate(TurnstileState.OnError)
    }
}

private fun removeTurnstileListener(webView: WebView) {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
        WebViewCompat.removeWebMessageListener(webView, WEB_MESSAGE_LISTENER_OBJECT)
    }
}

fun getTurnstileScript(
    context: Context,
    @RawRes templateResource: Int,
    siteKey: String,
): String {
    val templateHtml =
        context.resources.openRawResource(templateResource)
            .bufferedReader()
            .use { it.readText() }

    // Placeholders are replaced literally. The language comes from the default locale, for example
    // "en", and the theme is always light.
    return templateHtml
        .replace("{{SITE_KEY}}", siteKey)
        .replace("{{LANGUAGE}}", Locale.getDefault().language)
        .replace("{{THEME}}", "light")
}
