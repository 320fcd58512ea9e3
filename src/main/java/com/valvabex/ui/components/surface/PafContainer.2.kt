package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.theme.ColorContainer
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.LocalContainer

@Composable
fun PafContainer(
   modifier: Modifier = Modifier,
   shape: Shape = PafTheme.shapes.l,
   values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
   alignment: Alignment = Alignment.Center,
   content: @Composable ColumnScope.() -> Unit,
) {
   // The surface and content are built inside this provider, so theme reads below see
   // localContainer as CONTAINER.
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
         // Padding sits inside the surface, so the background and shape cover the padded area and
         // only the content is inset. The default zero padding adds no inset.
         Box(
            modifier = Modifier.padding(
               paddingValues = values
            ),
            contentAlignment = alignment,
         ) {
            // The Column gives content its ColumnScope. The Box alignment places the whole column,
            // not each child.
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
