package com.valvabex.ui.components.surface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.valvabex.ui.components.styles.PafSurfaceStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.ColorSurface
import com.valvabex.ui.theme.LocalSurface
import com.valvabex.ui.theme.color.contentColorFor

/**
 * A surface designed for bottom sheets.
 * Provides the [ColorSurface.SHEET] context and applies styling from [PafBottomSheetSurfaceDefaults].
 *
 * @param modifier The modifier to be applied to the surface.
 * @param surfaceColor The color of the background.
 * @param contentColor The color used for content placed inside this surface.
 * @param elevation The level of shadow to exhibit.
 * @param content The composable content.
 */
@Composable
fun PafBottomSheetSurface(
    modifier: Modifier = Modifier,
    surfaceColor: Color = PafBottomSheetSurfaceDefaults.surfaceColor,
    contentColor: Color = contentColorFor(surfaceColor),
    elevation: ShadowElevationStyle = PafBottomSheetSurfaceDefaults.elevation,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalSurface provides ColorSurface.SHEET) {
    // Everything inside, PafSurface included, reads LocalSurface as SHEET, so surface-aware colors
    // and nested surfaces resolve against the sheet context.
    PafSurface(
        modifier = modifier,
        style =
            rememberBottomSheetStyle(
                surfaceColor = surfaceColor,
                contentColor = contentColor,
                elevation = elevation
            ),
        elevation = elevation,
        content = { content() },
    )
}

/**
 * Creates a memoized [PafSurfaceStyle] specifically for bottom sheets.
 */
@Composable
internal fun rememberBottomSheetStyle(
    surfaceColor: Color = PafBottomSheetSurfaceDefaults.surfaceColor,
    contentColor: Color = contentColorFor(surfaceColor),
    elevation: ShadowElevationStyle = PafBottomSheetSurfaceDefaults.elevation,
): PafSurfaceStyle {
    // Keyed on all three arguments, so the same style instance is reused across recompositions
    // until one of them changes.
    return remember(surfaceColor, contentColor, elevation) {
        object : PafSurfaceStyle {
            /**
             * Every method ignores the interaction, so pressed or hovered states look the same as
             * rest.
             */
            @Composable
            override fun shape(interaction: PafSurfaceStyleInteraction): Shape =
                PafBottomSheetSurfaceDefaults.shape

            @Composable
            override fun surfaceColor(interaction: PafSurfaceStyleInteraction): Color = surfaceColor

            /**
             * Defaults to a color derived from surfaceColor, so a custom background still gets
             * matching content unless overridden.
             */
            @Composable
            override fun contentColor(interaction: PafSurfaceStyleInteraction): Color = contentColor
        }
    }
}
