/*
 * Provides the Double action title that doubleActionTopAppBarPreview passes to PafTopAppBar.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val doubleActionTitle: @Composable () -> Unit = 
          @Composable {
              PafText("Double action".pafTextOf())
          }
