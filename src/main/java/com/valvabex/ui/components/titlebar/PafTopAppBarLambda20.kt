/*
 * Supplies the Clear label that clearAction passes as the content of its text-style button.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val clearText: @Composable RowScope.() -> Unit = 
            @Composable {
                PafText("Clear".pafTextOf())
            }
