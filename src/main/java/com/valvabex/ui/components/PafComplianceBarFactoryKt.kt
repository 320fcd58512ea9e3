/*
 * Holds the composition locals that carry the compliance bar factory and its settings down the UI
 * tree. With nothing provided, the factory local yields the empty factory. The settings local then
 * shows the pause bar at 56 dp with an unspecified content colour. ProvideComplianceBarSettings
 * overrides the settings for its content only, and its colour defaults to the theme placeholder
 * text colour.
 */
@file:JvmName("PafComplianceBarFactoryKt")

package com.valvabex.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.PafTheme

/**
 * A static local recomposes the whole provided subtree when its value changes, not just the
 * readers.
 */
internal val LocalPafComplianceBarFactory: ProvidableCompositionLocal<PafComplianceBarFactory> = staticCompositionLocalOf {
    PafComplianceBarFactoryEmpty()
}

/**
 * The default is built only when first read, so the height declared below is set by then.
 */
internal val LocalPafComplianceBarSettings: ProvidableCompositionLocal<PafComplianceBarSettings> = staticCompositionLocalOf { PafComplianceBarSettings(showGamePauseBar = true, height = defaultComplianceBarHeight ) }

internal val defaultComplianceBarHeight = 56.dp

@Composable
fun ProvideComplianceBarSettings(
    height: Dp = defaultComplianceBarHeight,
    showGamePauseBar: Boolean = true,
    contentColor: Color = PafTheme.legacyColors.textPlaceholder,
    content: @Composable () -> Unit
) {
    // remember is keyed on the arguments, so the settings are rebuilt when any of them changes.
    val settings = remember(showGamePauseBar, height, contentColor) { PafComplianceBarSettings(showGamePauseBar = showGamePauseBar, height = height, contentColor = contentColor) }
    // An inner provider shadows outer ones, so the nearest call wins for its content.
    CompositionLocalProvider(
        LocalPafComplianceBarSettings provides settings,
    ) {
        content()
    }
}
