/*
 * Groups the default dimensions, themed corner shape, inset shadow and animation duration for a
 * checkbox control.
 */
package com.valvabex.ui.components.control

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow

object PafCheckBoxDefaults {
    val containerSize = 37.dp
    val size = 25.dp
    val pressedHeight = 20.dp
    /**
     * Has a composable getter because it reads the current theme, so it can only be read during
     * composition.
     */
    val shape: Shape
        @Composable get() = PafTheme.shapes.s
    /**
     * A soft inset shadow, dark at low opacity.
     */
    val innerShadow = Shadow(
        color = Color.Black.copy(alpha = 0.2f),
        offset = DpOffset(0.dp, 1.dp),
        blurRadius = 3.dp,
        inset = true
    )

    val ANIMATION_DURATION = 400
}
