package com.valvabex.ui.theme

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.valvabex.ui.theme.dimensions.PafDimensions
import com.valvabex.ui.theme.dimensions.PafDimensionsImpl

@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafTheme = staticCompositionLocalOf<PafThemeSuite> {
    // Has no default, so reading it outside PafTheme or another provider throws.
    error("Need to provide theme suite")
}

@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafDimensions = staticCompositionLocalOf<PafDimensions> {
    // Has a default, which is why PafTheme below never provides dimensions.
    PafDimensionsImpl
}

@Composable
fun PafTheme(
    suite: PafThemeSuite = PafPreviewThemeSuite,
    content: @Composable () -> Unit
) {
    // Only the suite is configurable; colors, surface and container are fixed.
    CompositionLocalProvider(
        LocalPafTheme provides suite,
        LocalThemedColors provides GreenClassicColorsLightColors,
        LocalSurface provides ColorSurface.PAGE,
        LocalContainer provides ColorContainer.PLAIN,
        content = content
    )
}
