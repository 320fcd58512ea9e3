/*
 * Gathers the theme's colors, typography, spacing and shapes behind one interface.
 */
package com.valvabex.ui.theme

import com.valvabex.ui.theme.color.PafColors
import com.valvabex.ui.theme.shape.PafShapes
import com.valvabex.ui.theme.spacing.PafSpacing
import com.valvabex.ui.theme.typography.PafTypography

interface PafThemeSuite {
    val colors: ThemedColors
    val typography: PafTypography
    val spacing: PafSpacing
    val shapes: PafShapes
    /**
     * Exposes the PafColors set alongside the ThemedColors given by colors.
     */
    val legacy: PafColors
}
