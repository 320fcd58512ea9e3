/*
 * Draws the Material Close icon centered in a 48 dp square box. It is wrapped as a two-argument
 * function object that ignores its composer and change flags.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf

internal object ComposableSingletonsPafCloseButton1: (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The box fixes the footprint at 48 dp, so the icon's own size only changes the empty
        // space left around it once centered.
        Box(
            modifier = Modifier.size(
                size = 48.dp,
            ),
            contentAlignment = Alignment.Center,
        ) {
            PafIcon(
                source = pafImageOf(
                    Icons.Default.Close,
                ),
            )
        }
    }
}
