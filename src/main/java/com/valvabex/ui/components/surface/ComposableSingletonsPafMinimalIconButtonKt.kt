/*
 * Holds three composable lambdas that together build a sample minimal icon button: an empty icon
 * slot, a text label, and the button that uses both, padded by the theme's medium spacing.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

// Default kotlin lambda values for compose functions
@Suppress("FunctionName")
internal object ComposableSingletonsPafMinimalIconButtonKt {
    /**
     * Renders nothing, so the button built in lambda3 gets an empty icon slot.
     */
    val lambda1: @Composable () -> Unit = {}

    val lambda2: @Composable () -> Unit = {
        PafText(
            text = pafTextOf("Preview Label")
        )
    }

    /**
     * The click handler is empty, so tapping this button has no effect.
     */
    val lambda3: @Composable () -> Unit = {
        PafMinimalIconButton(
            onClick = {},
            icon = lambda1,
            label = lambda2,
            modifier = Modifier
                .padding(PafTheme.spacing.medium)
        )
    }
}
