/*
 * Renders PafTopAppBar with both a navigation icon and an action, so both sides of the bar are
 * filled.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable

internal val doubleActionTopAppBarPreview: @Composable () -> Unit = 
          @Composable {
              // The title sits between the back button and the Clear action.
              PafTopAppBar(
                  title = doubleActionTitle,
                  navigationIcon = doubleActionBackButton,
                  actions = doubleActionClearAction,
              )
          }
