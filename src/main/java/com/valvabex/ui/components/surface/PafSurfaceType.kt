/*
 * Maps each surface kind to a theme ColorSurface: Primary uses PAGE and Secondary uses SHEET.
 */
package com.valvabex.ui.components.surface

import com.valvabex.ui.theme.ColorSurface

sealed interface PafSurfaceType {
    val colorSurface: ColorSurface

    data object Primary : PafSurfaceType {
        override val colorSurface: ColorSurface = ColorSurface.PAGE
    }

    data object Secondary : PafSurfaceType {
        override val colorSurface: ColorSurface = ColorSurface.SHEET
    }
}
