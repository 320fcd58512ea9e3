/*
 * Holds one composable lambda that draws the default image icon, wrapped by pafImageOf, centered
 * inside a 48 dp square box.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.core.pafImageOf

internal object ComposableSingletonsPafImageKt {

    /**
     * It reads no parameters or state, so each call draws the same content.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // No modifier is passed, so the box alone sets the 48 dp bounds and the centering.
            PafIcon(
                pafImageOf(Icons.Default.Image)
            )
        }
    }
}
