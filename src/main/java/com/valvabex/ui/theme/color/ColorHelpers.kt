/*
 * Picks a text color for a known legacy background, and darkens a color by scaling its channels.
 */
package com.valvabex.ui.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.theme.PafTheme

@Composable
fun contentColorFor(color: Color): Color = when (color) {
    PafTheme.legacyColors.background -> PafTheme.legacyColors.text
    PafTheme.legacyColors.primary -> PafTheme.legacyColors.textOnPrimary
    PafTheme.legacyColors.backgroundGrouped -> PafTheme.legacyColors.text
    PafTheme.legacyColors.error -> PafTheme.legacyColors.textOnPrimary
    else -> PafTheme.legacyColors.text
}

/**
 * Alpha is kept; factor 0.5 turns (1, 0.8, 0.2) into (0.5, 0.4, 0.1).
 */
fun Color.darken(factor: Float): Color =
    Color(red * factor, green * factor, blue * factor, alpha)
