/*
 * Handles page requests to open a new window by building a popup WebView inside the parent and
 * returning it through the platform's window-creation message. The popup copies the parent's user
 * agent and reuses the injected KreditzWebViewClient, so the same URL interception covers it,
 * while KreditzPopupWebChromeClient handles its chrome events.
 */
package com.valvabex.feature.sourceoffunds.kreditz

import android.os.Message
import android.view.ViewGroup
import android.webkit.WebView
import com.valvabex.core.web.AccompanistWebChromeClient
import com.valvabex.core.web.PafNestedScrollWebView
import com.valvabex.core.web.pafWebPageSettings

internal class KreditzWebChromeClient(
    private val kreditzWebViewClient: KreditzWebViewClient,
) : AccompanistWebChromeClient() {

    private fun openPopup(
        parentView: WebView,
        resultMsg: Message?,
    ) {
        val context = parentView.context
        val webView = PafNestedScrollWebView(context).apply {
            // The popup fills the whole parent WebView in both directions.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )

            settings.apply {
                pafWebPageSettings()
                // The popup view gets the same user agent as the parent and opens no further windows
                setSupportMultipleWindows(false)
                userAgentString = parentView.settings.userAgentString
            }
            webChromeClient = KreditzPopupWebChromeClient()
            webViewClient = kreditzWebViewClient
        }
        // The popup becomes a child view of the parent WebView, not a separate window.
        parentView.addView(webView)
        // The resultMsg carries a transport object that is handed the new WebView for the popup.
        if (resultMsg != null) {
            // The cast assumes the message object is the platform's WebViewTransport; sending the
            // message then lets the new window's content load into the popup.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = webView
            resultMsg.sendToTarget()
        }
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        // Returning false tells the WebView that no window was created.
        view ?: return false

        openPopup(view, resultMsg)
        // True promises that the window is supplied through resultMsg; when resultMsg is null, the
        // popup is still added but never connected.
        return true
    }
}
