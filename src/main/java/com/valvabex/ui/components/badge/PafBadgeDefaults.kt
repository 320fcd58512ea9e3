/*
 * Holds the shared badge sizes and theme-derived looks. Text style, shapes and colour are read
 * from PafTheme during composition, so those getters can only be called from composable code. The
 * dp sizes are plain constants.
 */
package com.valvabex.ui.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.PafTheme

object PafBadgeDefaults {
    @get:Composable
    val TextStyle: TextStyle
        get() = PafTheme.typography.micro

    val Shape: Shape
        @Composable
        get() = PafTheme.shapes.xxl

    /**
     * Currently resolves to the same theme shape as Shape.
     */
    val MediumShape: Shape
        @Composable
        get() = PafTheme.shapes.xxl

    @get:Composable
    val containerColor: Color
        get() = PafTheme.legacyColors.error

    val LargeSize: Dp = 16.dp

    val Size: Dp = 6.dp

    val BadgeWithContentHorizontalPadding: Dp = 6.dp

    val BadgeWithContentHorizontalOffset: Dp = 12.dp

    val BadgeWithContentVerticalOffset: Dp = 14.dp

    val BadgeOffset: Dp = 6.dp
}
