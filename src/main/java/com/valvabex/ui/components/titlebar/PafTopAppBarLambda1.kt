package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * Title for topAppBarPreview, which pairs it with clearAction.
 */
internal val previewTitle: @Composable () -> Unit =
          @Composable {
              PafText("Title".pafTextOf())
          }
