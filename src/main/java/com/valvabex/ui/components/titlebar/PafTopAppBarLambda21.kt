/*
 * Wraps the Clear label in a text-style PafButton, used as the actions slot of topAppBarPreview.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

internal val clearAction: @Composable RowScope.() -> Unit = 
              @Composable {
                  // The onClick lambda is empty, so tapping this button changes nothing.
                  PafButton(onClick = {}, style = PafButtonStyle.Text, content = clearText)
              }
