/*
 * Holds snackbar colors and shape. Each getter is read inside composition and resolves against the
 * current PafTheme, so the values follow whichever theme is in scope.
 */
package com.valvabex.ui.components.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.contentColorFor

object SnackbarDefaults {
    val actionColor: Color
        @Composable
        get() = PafTheme.legacyColors.backgroundGrouped

    val actionContentColor: Color
        @Composable
        get() = PafTheme.legacyColors.primary

    val color: Color
        @Composable
        get() = PafTheme.legacyColors.background

    /**
     * Derived from color rather than read from the theme, so it stays paired with the container
     * background.
     */
    val contentColor: Color
        @Composable
        get() = contentColorFor(color)

    val dismissActionContentColor: Color
        @Composable
        get() = PafTheme.legacyColors.primary

    val shape: Shape
        @Composable
        get() = PafTheme.shapes.l
}
