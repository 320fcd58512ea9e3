/*
 * Defines badge sizing styles, each exposing a large and a regular size through composable
 * getters.
 */
package com.valvabex.ui.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.valvabex.ui.theme.PafTheme

sealed interface PafBadgeStyle {

    /**
     * Uses the fixed defaults, 16 dp large and 6 dp regular.
     */
    data object Regular : PafBadgeStyle {
        override val largeSize: Dp
            @Composable get() = PafBadgeDefaults.LargeSize

        override val size: Dp
            @Composable get() = PafBadgeDefaults.Size
    }

    /**
     * Ignores the badge defaults and uses the theme's small icon dimension for both sizes.
     */
    data object Standalone : PafBadgeStyle {
        override val largeSize: Dp
            @Composable get() = PafTheme.dimensions.iconSmall

        override val size: Dp
            @Composable get() = PafTheme.dimensions.iconSmall
    }

    val largeSize: Dp
        @Composable get

    val size: Dp
        @Composable get
}
