/*
 * Keeps one reusable row-scoped composable lambda showing the fixed label "Disabled Text", used as
 * content of the disabled button in ComposableSingletonsPafButtonKt13.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafButtonKt11 {
  internal val `lambda-19`: @Composable RowScope.() -> Unit = @Composable {
    PafText(
      text = pafTextOf("Disabled Text")
    )
  }
}
