package com.valvabex.feature.game

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope

// Shared one-argument callback; classId selects the web view update or the activity effect.
class GameScreenLambda5(
    private val captured: Any?,
    private val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Each cast is checked only when invoked, so a classId paired with the wrong captured value
     * throws ClassCastException here.
     */
    override fun invoke(argument: Any?): Any? = when (classId) {
        0 -> updateWebView(captured as Function1<*, *>, argument as WebView)
        else -> disposableActivityEffect(captured as ComponentActivity, argument as DisposableEffectScope)
    }
}
