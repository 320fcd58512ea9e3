/*
 * Maps four icon size cases to Float values read from the PafTheme dimensions during composition.
 */
package com.valvabex.ui.components.dimensions

import androidx.compose.runtime.Composable

import com.valvabex.ui.theme.PafTheme

sealed interface PafIconSize {
    /**
     * The getter is composable because each case reads PafTheme, so size can only be read during
     * composition.
     */
    @get:Composable val size: Float

    data object Small : PafIconSize {
        override val size: Float
            @Composable
            get() = PafTheme.dimensions.iconSmall.value
    }

    data object Normal : PafIconSize {
        override val size: Float
            @Composable
            get() = PafTheme.dimensions.icon.value
    }

    data object Large : PafIconSize {
        override val size: Float
            @Composable
            get() = PafTheme.dimensions.iconLarge.value
    }

    data object Badge : PafIconSize {
        override val size: Float
            @Composable
            get() = PafTheme.dimensions.iconBadge.value
    }
}
