/*
 * Names the colors a legacy palette must supply, which contentColorFor compares against to choose
 * text colors.
 */
package com.valvabex.ui.theme.color

import androidx.compose.ui.graphics.Color

interface PafColors {
    val primary: Color
    val background: Color
    val backgroundGrouped: Color
    val backgroundGradient: Color
    val text: Color
    /**
     * contentColorFor returns this for primary and error backgrounds.
     */
    val textOnPrimary: Color
    val textPlaceholder: Color
    val error: Color
    val buttonBackground: Color
    val buttonContent: Color
    val buttonBorder: Color
    val heroButton: Color
    val vagueBorder: Color
}
