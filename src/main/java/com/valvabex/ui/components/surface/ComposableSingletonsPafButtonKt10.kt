/*
 * Keeps one reusable row-scoped composable lambda showing the fixed label "Text", passed as
 * content to the enabled button in ComposableSingletonsPafButtonKt13.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafButtonKt10 {
  internal val `lambda-18`: @Composable RowScope.() -> Unit = @Composable {
    PafText(
      text = pafTextOf("Text")
    )
  }
}
