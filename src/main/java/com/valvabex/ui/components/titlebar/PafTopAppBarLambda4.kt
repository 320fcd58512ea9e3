/*
 * Renders PafTopAppBar with the Search title and a Clear text button in its actions.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable

internal val searchTopAppBarPreview: @Composable () -> Unit = 
          @Composable {
              PafTopAppBar(
                  title = searchTitle,
                  actions = searchClearAction,
              )
          }
