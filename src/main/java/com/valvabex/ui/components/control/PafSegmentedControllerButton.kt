/*
 * Draws one option of a segmented control as a transparent selectable surface whose label colour
 * animates between the theme's primary and text colours as selection changes. The caller owns the
 * selected state and must update it in onClick, since the button itself only forwards clicks
 * through the surface's selectable interaction. The label lambda is composed inside composition
 * locals that supply the animated colour and the small typography, so content reading those locals
 * picks them up without arguments. A private preview toggles a remembered flag to show both
 * states.
 */
package com.valvabex.ui.components.control

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.valvabex.ui.components.LocalPafTextStyle
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * A single selectable button of a segmented controller
 *
 * @param selected Whether this button is currently selected
 * @param onClick Invoked when the user clicks this button
 * @param modifier [Modifier] to be applied to this button
 * @param enabled Whether this button is enabled
 * @param label Contents of this button
 */
@Composable
public fun PafSegmentedControllerButton(
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  label: @Composable () -> Unit,
) {
  // Animated rather than switched directly, so flipping selected fades the colour over the default
  // animation spec instead of jumping.
  val textColor by animateColorAsState(
    targetValue = if (selected) PafTheme.legacyColors.primary else PafTheme.legacyColors.text,
    label = "Segmented button text color",
  )

  PafSurface(
    modifier = modifier,
    style = pafSurfaceStyleOf(
      surfaceColor = Color.Transparent,
    ),
    interaction = PafSurfaceInteraction.Selectable(
      isEnabled = enabled,
      isSelected = selected,
      onClick = { onClick() },
    ),
  ) {
    Box(
      modifier = Modifier.padding(PafTheme.spacing.large),
      contentAlignment = Alignment.Center,
    ) {
      // Both overrides are scoped to the label only, so the surface's own reads of these locals
      // are unaffected.
      CompositionLocalProvider(
        LocalPafContentColor provides textColor,
        LocalPafTextStyle provides PafTheme.typography.small,
      ) {
        label()
      }
    }
  }
}

@Composable
private fun PafSegmentedControllerButtonPreview() {
  // Starts selected, and each click in the preview inverts it, so the colour animation can be seen
  // in both directions.
  var isSelected by remember { mutableStateOf(true) }

  PafTheme {
    PafSegmentedControllerButton(
      selected = isSelected,
      onClick = { isSelected = !isSelected },
      modifier = Modifier.padding(PafTheme.spacing.large),
    ) {
      PafText(pafTextOf("Hello World!"))
    }
  }
}
