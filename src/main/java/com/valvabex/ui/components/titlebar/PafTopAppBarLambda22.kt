/*
 * Renders PafTopAppBar with previewTitle as its title and one Clear button as its actions.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable

internal val topAppBarPreview: @Composable () -> Unit = 
          @Composable {
              PafTopAppBar(
                  title = previewTitle,
                  actions = clearAction,
              )
          }
