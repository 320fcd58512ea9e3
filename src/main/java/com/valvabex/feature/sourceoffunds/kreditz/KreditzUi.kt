/*
 * Shows a Kreditz flow in Compose: a shimmering placeholder card while loading, an error view on
 * error, and otherwise a WebView running an HTML template from a raw resource with the iframe URL
 * filled in. The page's script reports back through a web message listener that accepts only the
 * iframe URL's origin. Cancel and failure show a localized message, and completion is sent to the
 * state's event sink. The listener is added while settings are applied and removed on dispose
 * under the same object name.
 */
package com.valvabex.feature.sourceoffunds.kreditz

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.valvabex.core.web.PafNestedScrollWebView
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.core.web.WebViewNavigator
import com.valvabex.core.web.WebviewUrlInterceptor
import com.valvabex.core.web.pafWebPageSettings
import com.valvabex.core.web.rememberWebViewNavigator
import com.valvabex.feature.sourceoffunds.R
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.rememberLoadingPlaceholderScale
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import io.ktor.http.Url
import io.ktor.http.hostWithPort
import kotlinx.coroutines.launch

/**
 * The JavaScript object name the listener is exposed under; add and remove both key on it, and the
 * page script must post to this same name.
 */
private const val WEB_MESSAGE_LISTENER_OBJECT = "kreditzListener"

@Composable
fun KreditzLoadingContent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier.scale scales around the center, so the card grows or shrinks in place inside
        // the centered Box.
        val scale by rememberLoadingPlaceholderScale()
        PafCard(
            modifier = Modifier
                .scale(scale)
                .fillMaxWidth(fraction = 0.7f)
                .fillMaxHeight(fraction = 0.5f)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        ) {}
    }
}

@PreviewLightDark
@Composable
private fun KreditzLoadingPreview() {
    PafTheme {
        KreditzLoadingContent()
    }
}

@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
@Composable
fun KreditzSuccessContent(
    uiState: KreditzUiState.Success,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val navigator = rememberWebViewNavigator()
    val uriHandler = LocalUriHandler.current
    // Remembered without keys, so the client and its interceptor keep the uriHandler from the
    // first composition, and the chrome client wraps that same client.
    val client = remember { KreditzWebViewClient(WebviewUrlInterceptor.BankidScheme(uriHandler)) }
    val chromeClient = remember { KreditzWebChromeClient(client) }

    val pafMessageManager = LocalPafMessageManager.current

    // In inspection mode the settings, user agent and listener steps below are all skipped.
    val isPreview = LocalInspectionMode.current

    val context = LocalContext.current

    PafSavedStateWebView(
        modifier = modifier,
        webViewNavigator = navigator,
        webViewClient = client,
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ),
        onInit = remember<WebViewNavigator.() -> Unit>(uiState, context) {
            {
                // The iframe URL is both substituted into the template and used as the base URL,
                // so the page is loaded with that URL as its base.
                this.loadHtml(
                    html = getKreditzScript(
                        context = context,
                        templateResource = R.raw.kreditz,
                        url = uiState.iframeUrl,
                    ),
                    baseUrl = uiState.iframeUrl,
                )
            }
        },
        onSetWebSettings = remember(uiState, isPreview, coroutineScope, pafMessageManager) {
            {
                if (!isPreview) {
                    with(it.settings) {
                        this.pafWebPageSettings()
                        setSupportMultipleWindows(true)
                        // The state's suffix is appended after a space to whatever user agent
                        // pafWebPageSettings left, so the default string is kept rather than
                        // replaced.
                        this.userAgentString += " ${uiState.userAgent}"
                    }
                    // Only messages from the iframe URL's origin reach this callback; cancel and
                    // failure are shown through the message manager inside the remembered scope.
                    it.addMessageListener(uiState.iframeUrl) { message ->
                        coroutineScope.launch {
                            when (message) {
                                is KreditzMessage.Complete -> Unit
                                is KreditzMessage.Cancelled -> {
                                    val pafText = R.string.kreditz_cancelled.pafTextOf()
                                    pafMessageManager.showMessage(pafText)
                                }
                                is KreditzMessage.Failed -> {
                                    val pafText = R.string.kreditz_failed.pafTextOf()
                                    pafMessageManager.showMessage(pafText)
                                }
                            }
                        }
                        // Completion shows no message; it is forwarded to eventSink directly in
                        // the callback, outside the launched coroutine.
                        if (message is KreditzMessage.Complete) {
                            uiState.eventSink(KreditzUiEvent.Completed)
                        }
                    }
                }
            }
        },
        onDispose = remember(isPreview) {
            {
                if (!isPreview) {
                    // Removes the listener registered in onSetWebSettings, matched by object name.
                    it.removeMessageListener()
                }
            }
        },
        webChromeClient = chromeClient,
        factory = remember { ::PafNestedScrollWebView },
    )
}

@SuppressLint("WebViewClientReceivedSslError")
@Composable
fun KreditzUi(uiState: KreditzUiState, modifier: Modifier = Modifier) {
    when (uiState) {
        is KreditzUiState.Error -> PafErrorView()
        is KreditzUiState.Loading -> KreditzLoadingContent()
        is KreditzUiState.Success -> {
            // Without listener support, completion could never be reported from the page, so the
            // error view is shown instead of the web content.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                KreditzSuccessContent(uiState = uiState)
            } else {
                PafErrorView()
            }
        }
    }
}

private fun WebView.addMessageListener(url: String, onMessage: (KreditzMessage) -> Unit) {
    // Checked again here, so the helper does nothing on WebViews without the feature even when
    // called outside KreditzUi.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
        WebViewCompat.addWebMessageListener(
            /* webView = */ this,
            /* jsObjectName = */ WEB_MESSAGE_LISTENER_OBJECT,
            /* allowedOriginRules = */ mutableSetOf(Url(url).getOrigin()),
            /* listener = */ KreditzMessageListener(onMessage = onMessage),
        )
    }
}

/**
 * In order to create an iframe rendering the kreditz content, the javascript must run in the parent webiew
 */
fun getKreditzScript(
    context: Context,
    @RawRes templateResource: Int,
    url: String,
): String {
    // The stream is closed by use after the whole template is read, then each {{KREDITZ_URL}}
    // occurrence is replaced with url as given.
    return context.resources
        .openRawResource(templateResource)
        .bufferedReader()
        .use { it.readText() }
        .replace("{{KREDITZ_URL}}", url)
}

private fun Url.getOrigin(): String = buildString {
    append(protocol.name)
        .append("://")
    // A specifiedPort of 0 means the URL named no port.
    if (specifiedPort == 0 || specifiedPort == protocol.defaultPort) {
        append(host)
    } else {
        append(hostWithPort)
    }
}

private fun WebView.removeMessageListener() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
        // Removal is by name only, so it drops whatever listener is registered under this object
        // name on this WebView.
        WebViewCompat.removeWebMessageListener(this, WEB_MESSAGE_LISTENER_OBJECT)
    }
}
