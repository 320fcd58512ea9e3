/*
 * Scaffold defaults: the floating action button sits at the end, and content insets cover the
 * safe-drawing area on the horizontal and bottom sides only, leaving the top inset out.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable

@Suppress("ConstPropertyName")
object PafScaffoldDefaults {
    val fabPosition = FabPosition.End

    val contentWindowInsets: WindowInsets
        @Composable get() = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
}
