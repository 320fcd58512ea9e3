/*
 * Supplies a tag's default look: a flat elevation and a PafSurfaceStyle whose colors and shadow
 * follow the interaction state. Surface and content colors each animate between two theme colors
 * when selection changes. Each also takes its alpha from interactionSurfaceAlpha, which is given
 * DISABLED_CONTENT_ALPHA. The shape is always the theme's medium shape.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.valvabex.ui.components.styles.PafSurfaceStyle
import com.valvabex.ui.components.styles.ShadowContentType
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.PafTheme

object PafTagDefaults {
    val elevation = ShadowElevationStyle.Flat

    @Composable
    internal fun surfaceStyle(): PafSurfaceStyle = object : PafSurfaceStyle {
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color {
            return calculateSurfaceColor(surfaceInteraction)
        }

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color {
            return calculateContentColor(surfaceInteraction)
        }

        @Composable
        override fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
            if (surfaceInteraction.isSelected) {
                ShadowContentType.Tinted(PafTheme.legacyColors.primary)
            } else {
                ShadowContentType.OnWhite
            }

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape {
            return PafTheme.shapes.m
        }
    }

    /**
     * Both the surface alpha and the content alpha receive this value as disabledAlpha.
     */
    private const val DISABLED_CONTENT_ALPHA = 0.5f

    @Composable
    private fun calculateSurfaceColor(interaction: PafSurfaceStyleInteraction): Color {
        // Alpha is read apart from the color, so the color animation follows only selection.
        val surfaceAlpha by interaction.interactionSurfaceAlpha(
            disabledAlpha = DISABLED_CONTENT_ALPHA,
        )
        val targetSurfaceColor = if (interaction.isSelected) {
            PafTheme.legacyColors.primary
        } else {
            PafTheme.legacyColors.background
        }
        // copy(alpha) replaces the animated color's own alpha. If the alpha state reads 0.5, a
        // selected tag becomes primary at 0.5 opacity.
        val surfaceColor by animateColorAsState(targetValue = targetSurfaceColor, label = "SurfaceColor")
        return surfaceColor.copy(alpha = surfaceAlpha)
    }

    @Composable
    internal fun calculateContentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color {
        val contentAlpha by surfaceInteraction.interactionSurfaceAlpha(
            disabledAlpha = DISABLED_CONTENT_ALPHA,
        )
        val targetContentColor = if (surfaceInteraction.isSelected) {
            // textOnPrimary pairs with the primary fill that calculateSurfaceColor picks for
            // selected tags.
            PafTheme.legacyColors.textOnPrimary
        } else {
            PafTheme.legacyColors.text
        }
        val contentColor by
            animateColorAsState(targetValue = targetContentColor, label = "ContentColor")
        return contentColor.copy(alpha = contentAlpha)
    }
}
