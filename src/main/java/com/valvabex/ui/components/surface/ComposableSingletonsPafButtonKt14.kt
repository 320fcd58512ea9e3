/*
 * Keeps one reusable row-scoped composable lambda showing the fixed label "Primary Disabled" as
 * text, for use as button content.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafButtonKt14 {
  internal val `lambda-3`: @Composable RowScope.() -> Unit = @Composable {
    PafText(
      text = pafTextOf("Primary Disabled")
    )
  }
}
