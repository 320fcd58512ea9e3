package com.valvabex.ui.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.PafTheme

object PafDragHandleDefaults {
    /** Bottom padding. */
    val bottomPadding: Dp = 8.dp
    /** Color resolved from theme. */
    val color: Color
        /**
         * The getter is composable, so the color is read from the current theme on each access
         * rather than fixed.
         */
        @Composable
        get() = PafTheme.legacyColors.textPlaceholder

    /** Drag handle height. */
    val height: Dp = 4.dp

    /** Top padding. */
    val topPadding: Dp = 22.dp

    /** Drag handle width. */
    val width: Dp = 32.dp
}
