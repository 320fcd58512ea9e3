/*
 * When a Compose disposable effect is disposed, this puts the activity back to edge-to-edge with
 * light-style status and navigation bars. A null activity makes disposal do nothing.
 */
package com.valvabex.feature.game

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class ActivityEdgeToEdgeDisposable(private val activity: ComponentActivity?) : DisposableEffectResult {
    override fun dispose() {
        // Both scrims are transparent, so neither bar gets a tint in light or dark system mode.
        activity?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(scrim = Color.Transparent.toArgb(), darkScrim = Color.Transparent.toArgb()),
            navigationBarStyle = SystemBarStyle.light(scrim = Color.Transparent.toArgb(), darkScrim = Color.Transparent.toArgb()),
        )
    }
}
