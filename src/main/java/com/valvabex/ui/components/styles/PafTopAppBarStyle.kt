/*
 * Builds top app bar colors from theme defaults and defines a sealed set of bar styles. Each style
 * supplies a colors set and an expanded height. Center pairs a transparent background with the
 * default expanded height.
 */
package com.valvabex.ui.components.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.valvabex.ui.components.titlebar.TopAppBarDefaults
import com.valvabex.ui.theme.PafTheme

/**
 * The background feeds both the container and the scrolled container, so the bar keeps one color
 * when content scrolls under it. Primary tints both the navigation and the action icons.
 */
@Composable
fun pafTopBarColorsOf(
    background: Color = Color.Transparent,
    contentColor: Color = Color.Transparent,
    primary: Color = PafTheme.legacyColors.primary,
    text: Color = PafTheme.legacyColors.text,
    textPlaceholder: Color = PafTheme.legacyColors.textPlaceholder,
): TopAppBarColors = TopAppBarColors(
    containerColor = background,
    scrolledContainerColor = background,
    navigationIconContentColor = primary,
    titleContentColor = text,
    actionIconContentColor = primary,
)

sealed interface PafTopAppBarStyle {

    @get:Composable
    val colors: TopAppBarColors

    val expandedHeight: Dp

    data object Center: PafTopAppBarStyle {

        override val colors: TopAppBarColors
            @Composable
            get() = pafTopBarColorsOf(background = Color.Transparent)

        override val expandedHeight: Dp
            get() = TopAppBarDefaults.topAppBarExpandedHeight

    }

}
