/*
 * Holds a row-scoped composable that draws the word Clear, used as the label inside
 * searchClearAction's button.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val searchClearText: @Composable RowScope.() -> Unit = 
              @Composable {
                  PafText("Clear".pafTextOf())
              }
