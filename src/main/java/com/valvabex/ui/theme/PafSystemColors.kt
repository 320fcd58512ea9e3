package com.valvabex.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The two system backgrounds that previews put components on.
 */
enum class PafSystemColors(val color: Color) {
    SYSTEM_BACKGROUND(GreenClassicColorsLightColors.pageBackground),
    GROUPED_BACKGROUND(GreenClassicColorsLightColors.pageContainerBackground),
}
