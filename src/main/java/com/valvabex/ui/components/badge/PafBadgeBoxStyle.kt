/*
 * Defines a closed set of styles, each supplying the horizontal and vertical offsets for content
 * placed in a badge box.
 */
package com.valvabex.ui.components.badge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface PafBadgeBoxStyle {

    fun horizontalBadgeContentOffset(): Dp
    fun verticalBadgeContentOffset(): Dp

    data object Regular : PafBadgeBoxStyle {
        override fun horizontalBadgeContentOffset(): Dp =
            PafBadgeDefaults.BadgeWithContentHorizontalOffset

        override fun verticalBadgeContentOffset(): Dp =
            PafBadgeDefaults.BadgeWithContentVerticalOffset
    }

    /**
     * Uses smaller fixed offsets than Regular, whose defaults are 12 dp horizontal and 14 dp
     * vertical.
     */
    data object SmallContent : PafBadgeBoxStyle {
        override fun horizontalBadgeContentOffset(): Dp = 10.dp

        override fun verticalBadgeContentOffset(): Dp = 12.dp
    }
}
