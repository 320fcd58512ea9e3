package com.valvabex.feature.sourceoffunds.kreditz

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of a popup window opened by the Kreditz page: when the page closes the window,
 * its view leaves the parent WebView.
 */
internal class KreditzPopupWebChromeClient : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        window ?: return
        (window.parent as? ViewGroup)?.removeView(window)
        window.destroy()
    }
}
