/*
 * Composition locals that carry the surface, container and theme colors down the UI tree.
 */
package com.valvabex.ui.theme

import androidx.compose.runtime.compositionLocalOf

val LocalSurface = compositionLocalOf { ColorSurface.PAGE }

val LocalContainer = compositionLocalOf { ColorContainer.PLAIN }

/**
 * Used when no provider supplies colors.
 */
val LocalThemedColors = compositionLocalOf<GreenClassicColorsLightColors> { GreenClassicColorsLightColors }
