/*
 * Supplies theme values through Compose composition locals: the PafTheme function installs a theme
 * suite and fixed colour, surface and container locals around its content, and the PafTheme object
 * reads them back. Reading from the suite needs an enclosing PafTheme call.
 */
package com.valvabex.ui.theme

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.valvabex.ui.theme.dimensions.PafDimensions
import com.valvabex.ui.theme.dimensions.PafDimensionsImpl
import com.valvabex.ui.theme.color.PafColors
import com.valvabex.ui.theme.shape.PafShapes
import com.valvabex.ui.theme.spacing.PafSpacing
import com.valvabex.ui.theme.typography.PafTypography

@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafTheme = staticCompositionLocalOf<PafThemeSuite> {
    // With no provider this throws IllegalStateException, so colors, typography, spacing, shapes
    // and legacyColors fail outside PafTheme.
    error("Need to provide theme suite")
}

@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafDimensions = staticCompositionLocalOf<PafDimensions> {
    // PafTheme never provides this local, so dimensions always resolve to this default and work
    // even without a theme.
    PafDimensionsImpl
}

@Composable
fun PafTheme(
    suite: PafThemeSuite = PafPreviewThemeSuite,
    content: @Composable () -> Unit
) {
    // LocalThemedColors gets the same colours whatever suite is passed, while PafTheme.colors
    // reads the suite's own colors.
    CompositionLocalProvider(
        LocalPafTheme provides suite,
        LocalThemedColors provides GreenClassicColorsLightColors,
        LocalSurface provides ColorSurface.PAGE,
        LocalContainer provides ColorContainer.PLAIN,
        content = content
    )
}

object PafTheme {
    val colors: ThemedColors
        @Composable
        @ReadOnlyComposable
        get() = LocalPafTheme.current.colors

    val typography: PafTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalPafTheme.current.typography

    val spacing: PafSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalPafTheme.current.spacing

    val shapes: PafShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalPafTheme.current.shapes

    val legacyColors: PafColors
        @Composable
        @ReadOnlyComposable
        get() = LocalPafTheme.current.legacy

    val dimensions: PafDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalPafDimensions.current
}
