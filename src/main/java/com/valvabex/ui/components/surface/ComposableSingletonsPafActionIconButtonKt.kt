/*
 * Stores two reusable composable lambdas: an add icon, and an action-style icon button that wraps
 * that icon and ignores clicks.
 */
package com.valvabex.ui.components.surface

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

public object ComposableSingletonsPafActionIconButtonKt {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    PafIcon(
      source = pafImageOf(Icons.Default.Add)
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    // The content points at the stored icon lambda instead of building a new one, so every draw of
    // this button reuses that single instance.
    PafIconButton(
      onClick = {
      },
      modifier = PafTheme.modifier(Modifier),
      style = PafIconButtonStyle.ActionButton,
      contentChildren = `lambda-1`
    )
  }
}
