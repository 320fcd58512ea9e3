/*
 * Supplies the color and shape values a card surface is drawn with, all read from PafTheme during
 * composition, so they follow the active theme. Each of the three variants implements the three
 * PafSurfaceStyle hooks. All three return the same shape through cardShape and differ only in
 * color roles. Regular is the only variant whose colors depend on the interaction state.
 */
package com.valvabex.ui.components.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction
import com.valvabex.ui.theme.PafTheme

interface PafCardStyle : PafSurfaceStyle {
    data object Regular : PafCardStyle {
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemBackground()

        // Content is drawn at half opacity while the card is disabled.
        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemForeground().copy(alpha = if (surfaceInteraction.isEnabled) 1f else 0.5f)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape =
            cardShape
    }

    /**
     * Takes the item container color pair instead of the item pair, and keeps full content opacity
     * whatever the interaction state.
     */
    data object Game : PafCardStyle {
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemContainerBackground()

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemContainerForeground()

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape =
            cardShape
    }

    /**
     * Same colors as Regular, except content stays fully opaque even when the card is disabled.
     */
    data object Grouped : PafCardStyle {
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemBackground()

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.itemForeground()

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape =
            cardShape
    }

    companion object {
        /**
         * The getter is composable, so each read takes the current theme's large shape and is
         * never cached.
         */
        val cardShape: Shape @Composable get() = PafTheme.shapes.l
    }
}
