/*
 * Builds the actions-slot content for doubleActionTopAppBarPreview: a text-style PafButton showing
 * doubleActionClearText.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

internal val doubleActionClearAction: @Composable RowScope.() -> Unit = 
            @Composable {
                // With onClick empty, pressing the button runs nothing.
                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Text,
                    content = doubleActionClearText,
                )
            }
