/*
 * Extensions that turn on JavaScript, DOM storage and Safe Browsing in WebView settings, and size
 * a hosted view from Compose constraints.
 */
package com.valvabex.core.web

import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

@SuppressLint("SetJavaScriptEnabled")
public fun WebSettings.pafWebPageSettings() {
    // Safe Browsing is set only when the installed WebView reports the feature; otherwise the
    // setting is left as it was.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_ENABLE)) {
        WebSettingsCompat.setSafeBrowsingEnabled(this, true)
    }
    javaScriptEnabled = true
    domStorageEnabled = true
    javaScriptCanOpenWindowsAutomatically = true
}

/**
 * A fixed width or height (min equals max) maps to MATCH_PARENT to fill that exact size; otherwise
 * the view wraps its content.
 */
public fun BoxWithConstraintsScope.webLayoutParams(): FrameLayout.LayoutParams =
    FrameLayout.LayoutParams(
        if (constraints.hasFixedWidth) MATCH_PARENT else WRAP_CONTENT,
        if (constraints.hasFixedHeight) MATCH_PARENT else WRAP_CONTENT
    )
