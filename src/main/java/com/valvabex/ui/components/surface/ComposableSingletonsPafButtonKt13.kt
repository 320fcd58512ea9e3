/*
 * Builds a column with 16 dp padding that stacks two 300 dp wide text-style buttons with empty
 * click handlers, the first enabled and the second disabled, so both states render together.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.PafButtonStyle

internal object ComposableSingletonsPafButtonKt13 {
  internal val `lambda-20`: @Composable () -> Unit = @Composable {
    // The button labels come from lambdas held in ComposableSingletonsPafButtonKt10 and
    // ComposableSingletonsPafButtonKt11; reading either one first initializes that object.
    Column(
      modifier = Modifier
        .padding(all = 16.dp),
      content = {
        PafButton(
          onClick = {
          },
          modifier = Modifier
            .width(width = 300.dp),
          style = PafButtonStyle.Text,
          content = ComposableSingletonsPafButtonKt10.`lambda-18`
        )
        PafButton(
          onClick = {
          },
          modifier = Modifier
            .width(width = 300.dp),
          style = PafButtonStyle.Text,
          enabled = false,
          content = ComposableSingletonsPafButtonKt11.`lambda-19`
        )
      }
    )
  }
}
