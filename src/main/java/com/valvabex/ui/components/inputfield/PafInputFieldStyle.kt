/*
 * Describes how an input field looks, as a closed set of styles that each work out surface,
 * content and border colours from an interaction state and an error flag during composition.
 * Regular and Grouped differ only in the border shown when there is no error: Regular uses the
 * vague border colour and Grouped uses a transparent one. asSurfaceStyle turns any style into a
 * general surface style. It calls all three colour methods with one fixed interaction, then adds a
 * shadow type, the large theme shape and the border.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.PafSurfaceStyle
import com.valvabex.ui.components.styles.ShadowContentType
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction
import com.valvabex.ui.components.surface.pafSurfaceStyleInteractionOf
import com.valvabex.ui.theme.PafTheme

/**
 * Being sealed, every style is declared here, so a when over styles is exhaustive. The methods are
 * composable because they read the theme and hold animation state.
 */
sealed interface PafInputFieldStyle {

  @Composable
  fun surfaceColor(interaction: PafSurfaceStyleInteraction, isError: Boolean): Color

  @Composable
  fun contentColor(interaction: PafSurfaceStyleInteraction, isError: Boolean): Color

  @Composable
  fun border(interaction: PafSurfaceStyleInteraction, isError: Boolean): BorderStroke

  data object Regular : PafInputFieldStyle {
    @Composable
    override fun surfaceColor(
      interaction: PafSurfaceStyleInteraction,
      isError: Boolean,
    ): Color {
      // Toggling isEnabled fades between the two backgrounds instead of jumping; isError has no
      // effect on the surface.
      val surfaceColor by animateColorAsState(
        targetValue = if (interaction.isEnabled) {
          PafTheme.legacyColors.background
        } else {
          PafTheme.legacyColors.backgroundGrouped
        },
        label = "Input field surface animating color",
      )
      return surfaceColor
    }

    @Composable
    override fun contentColor(
      interaction: PafSurfaceStyleInteraction,
      isError: Boolean,
    ): Color {
      // Neither argument is read, so an error shows only through the border.
      return PafTheme.legacyColors.text
    }

    @Composable
    override fun border(interaction: PafSurfaceStyleInteraction, isError: Boolean): BorderStroke {
      // The error colour applies whatever the interaction. The width stays at 1 dp in both cases,
      // so toggling the error flag changes colour but never size.
      val borderColor by animateColorAsState(
        targetValue = if (isError) PafTheme.legacyColors.error else PafTheme.legacyColors.vagueBorder,
        label = "Input field border color",
      )
      return BorderStroke(
        width = 1.dp,
        color = borderColor
      )
    }
  }

  data object Grouped : PafInputFieldStyle {
    @Composable
    override fun surfaceColor(
      interaction: PafSurfaceStyleInteraction,
      isError: Boolean,
    ): Color {
      val surfaceColor by animateColorAsState(
        targetValue = if (interaction.isEnabled) {
          PafTheme.legacyColors.background
        } else {
          PafTheme.legacyColors.backgroundGrouped
        },
        label = "Input field surface animating color",
      )
      return surfaceColor
    }

    @Composable
    override fun contentColor(
      interaction: PafSurfaceStyleInteraction,
      isError: Boolean,
    ): Color {
      return PafTheme.legacyColors.text
    }

    @Composable
    override fun border(interaction: PafSurfaceStyleInteraction, isError: Boolean): BorderStroke {
      // A transparent stroke keeps the 1 dp width, so a Grouped field does not resize when an
      // error appears and its border can fade in to the error colour.
      val borderColor by animateColorAsState(
        targetValue = if (isError) PafTheme.legacyColors.error else Color.Transparent,
        label = "Input field border color",
      )
      return BorderStroke(
        width = 1.dp,
        color = borderColor
      )
    }
  }
}

@Composable
fun PafInputFieldStyle.asSurfaceStyle(isError: Boolean): PafSurfaceStyle {
  // The same fixed interaction goes to all three calls, so the resulting style follows isError but
  // not live user interaction.
  val interaction = pafSurfaceStyleInteractionOf(false, PafSurfaceInteraction.Static)
  val contentColor = contentColor(
    interaction = interaction,
    isError = isError
  )
  val surfaceColor = surfaceColor(
    interaction = interaction,
    isError = isError
  )
  return pafSurfaceStyleOf(
    surfaceColor,
    contentColor,
    ShadowContentType.OnWhite,
    PafTheme.shapes.l,
    border(
      interaction = interaction,
      isError = isError
    )
  )
}
