/*
 * Groups the fixed size, shapes, padding, animation length and inner shadow used for the radio
 * button. pressedShape reads the theme, so it can only be read inside composition.
 */
package com.valvabex.ui.components.control

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow

internal object PafRadioButtonDefaults {
    const val ANIMATION_DURATION = 400

    val size = 25.dp
    val shape = CircleShape
    val pressedShape: Shape @Composable get() = PafTheme.shapes.m
    val surfacePadding = 6.dp
    /**
     * Inset shadow of 20% black, blurred 3dp and shifted 1dp down.
     */
    val innerShadow: Shadow = Shadow(
        color = Color.Black.copy(alpha = 0.2f),
        blurRadius = 3.dp,
        offset = DpOffset(0.dp, 1.dp),
        inset = true,
    )
}
