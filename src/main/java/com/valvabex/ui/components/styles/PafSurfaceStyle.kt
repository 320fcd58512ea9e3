/*
 * Builds surface appearance styles for composables: pafSurfaceStyleOf captures fixed colors,
 * shape, border and shadow type in an anonymous PafSurfaceStyle whose getters ignore the
 * interaction argument. The result is remembered, so recompositions reuse one instance until any
 * argument changes.
 */
package com.valvabex.ui.components.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.contentColorFor

/**
 * contentColor's default is computed from the already resolved surfaceColor through
 * contentColorFor, so passing only a surface color also changes the content color.
 */
@Composable
/**
 * Return an [PafSurfaceStyle] with the given attributes.
 */
fun pafSurfaceStyleOf(
    surfaceColor: Color = PafTheme.legacyColors.background,
    contentColor: Color = contentColorFor(surfaceColor),
    type: ShadowContentType = ShadowContentType.OnWhite,
    shape: Shape = RectangleShape,
    stroke: BorderStroke? = null
): PafSurfaceStyle = remember(surfaceColor, contentColor, type, shape, stroke) {
    // Every override returns its captured argument unchanged, whatever interaction is passed in.
    object : PafSurfaceStyle {
        @Composable
        override fun surfaceColor(interaction: PafSurfaceStyleInteraction): Color =
            surfaceColor

        @Composable
        override fun shadowContentType(interaction: PafSurfaceStyleInteraction): ShadowContentType =
            type

        @Composable
        override fun shape(interaction: PafSurfaceStyleInteraction): Shape =
            shape

        @Composable
        override fun border(interaction: PafSurfaceStyleInteraction): BorderStroke? =
            stroke

        @Composable
        override fun contentColor(interaction: PafSurfaceStyleInteraction): Color =
            contentColor

    }
}

/**
 * Implementations may return different values per interaction; border defaults to null and
 * shadowContentType to OnWhite when not overridden.
 */
interface PafSurfaceStyle {
    @Composable
    fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color

    @Composable
    fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color

    @Composable
    fun border(surfaceInteraction: PafSurfaceStyleInteraction): BorderStroke? = null

    @Composable
    fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape

    @Composable
    fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
        ShadowContentType.OnWhite
}
