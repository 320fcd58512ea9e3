/*
 * Draws a close button as a transparent, clickable PafSurface with the theme's medium shape and
 * flat elevation, and scales the whole surface by a value read from the interaction source. The
 * same source instance is handed to PafSurface, so the scale and the surface share one interaction
 * source. The enabled flag only goes into the click interaction and does not change the surface
 * style.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.theme.PafTheme

/**
 * A default source is remembered at the call site, so it survives recomposition. A caller that
 * passes its own source can observe the same interactions that drive the scale.
 */
@Composable
fun PafCloseButton(
   onClick: () -> Unit,
   modifier: Modifier = Modifier,
   source: MutableInteractionSource = remember{ MutableInteractionSource() },
   enabled: Boolean = true,
) {
   PafSurface(
      modifier = modifier.scale(
         scale = source.interactionDefaultSurfaceScale().value
      ),
      style = pafSurfaceStyleOf(
         surfaceColor = Color.Transparent,
         shape = PafTheme.shapes.m,
      ),
      source = source,
      interaction = PafSurfaceInteraction.Clickable(
         isEnabled = enabled,
         onClick = onClick,
      ),
      elevation = ShadowElevationStyle.Flat,
   ) {
   }
}

@Preview(name = "Close Button")
@Composable
private fun PafCloseButtonPreview() {
   PafTheme {
      PafCloseButton(
         modifier = Modifier.size(24.dp),
         onClick = { },
      )
   }
}

@Preview(showBackground = true, name = "Close Button - Light")
@Composable
private fun pafCloseButtonPreview() {
    PafTheme {
        PafCloseButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large)
        )
    }
}
