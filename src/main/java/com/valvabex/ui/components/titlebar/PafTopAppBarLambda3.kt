/*
 * Wraps searchClearText in a text-style PafButton, filling the actions slot of
 * searchTopAppBarPreview.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

internal val searchClearAction: @Composable RowScope.() -> Unit = 
              @Composable {
                  // The empty onClick means tapping the button has no effect.
                  PafButton(onClick = {}, style = PafButtonStyle.Text, content = searchClearText)
              }
