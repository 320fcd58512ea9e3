/*
 * Draws the Clear label with a RowScope receiver, so PafButton can take it as content in
 * doubleActionClearAction.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val doubleActionClearText: @Composable RowScope.() -> Unit = 
          @Composable {
              PafText("Clear".pafTextOf())
          }
