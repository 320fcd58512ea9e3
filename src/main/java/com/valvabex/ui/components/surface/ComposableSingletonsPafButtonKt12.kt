/*
 * Keeps one reusable composable lambda that shows the fixed label "Primary Floater"; its RowScope
 * receiver means only row content can invoke it.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafButtonKt12 {
  internal val `lambda-2`: @Composable RowScope.() -> Unit = @Composable {
    PafText(
      text = pafTextOf("Primary Floater")
    )
  }
}
