/*
 * Wraps content in a themed surface and marks everything inside as being in a container. The
 * composition local is set first, so the surface and all of its content read
 * ColorContainer.CONTAINER. The surface then takes the theme's background and foreground colors
 * and the given shape, while the caller's modifier sets its outer bounds. Inside, a Box applies
 * the padding values and alignment, and a Column stacks the content.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.ColorContainer
import com.valvabex.ui.theme.LocalContainer
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafContainer(
   modifier: Modifier = Modifier,
   shape: Shape = PafTheme.shapes.l,
   values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
   alignment: Alignment = Alignment.Center,
   content: @Composable ColumnScope.() -> Unit,
) {
   // This sits outside PafSurface so that the surface itself sees CONTAINER, not just the content.
   // Code outside this block keeps whatever value was provided further up.
   CompositionLocalProvider(
      LocalContainer provides ColorContainer.CONTAINER
   ) {
      PafSurface(
         style = pafSurfaceStyleOf(
            surfaceColor = PafTheme.colors.background(),
            contentColor = PafTheme.colors.foreground(),
            shape = shape
         ),
         modifier = modifier
      ) {
         // The padding defaults to zero on every side. The alignment places the Column as a single
         // block inside the padded box; for example, Center puts a short Column in the middle of a
         // 200 by 200 surface.
         Box(
            modifier = Modifier.padding(
               paddingValues = values
            ),
            contentAlignment = alignment,
         ) {
            // This gives the content lambda its ColumnScope receiver, so several children stack
            // from top to bottom.
            Column {
               content()
            }
         }
      }
   }
}

@Preview(name = "Container")
@Composable
private fun PafContainerPreview() {
   PafTheme {
      PafContainer(
         modifier = Modifier.size(
            width = 200.dp,
            height = 200.dp
         )
      ) {
         Text(text = "Container")
      }
   }
}

@Preview(showBackground = true, name = "Container - Light")
@Composable
private fun pafContainerPreview() {
    PafTheme {
        Column(
            modifier = Modifier.padding(PafTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            PafContainer(
                modifier = Modifier
                    .sizeIn(minWidth = 100.dp, minHeight = 100.dp)
                    .padding(PafTheme.spacing.small)
            ) {
                PafText(pafTextOf("Regular"))
            }
        }
    }
}
