/*
 * Holds a centred title built from the limits_title string, and two lambdas that render
 * LimitsScreen with an empty event handler.
 */
package se.valvabex.casino.feature.limits

import androidx.compose.runtime.Composable

// Composable lambdas of the limits screen.
internal object `ComposableSingletons$LimitsScreenKt` {
    var `lambda-1`: @Composable () -> Unit = {
        com.valvabex.ui.components.PafText(
            com.valvabex.ui.core.pafTextOf(R.string.limits_title),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )
    }

    /**
     * Because the handler is empty, an OnBack event from this LimitsScreen does nothing.
     */
    var `lambda-2`: @Composable () -> Unit = {
        se.valvabex.casino.feature.limits.LimitsScreen({})
    }

    var `lambda-3`: @Composable () -> Unit = {
        se.valvabex.casino.feature.limits.LimitsScreen({})
    }
}
