/*
 * Supplies a PafBackButton with an empty click handler as the navigation icon.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable

internal val doubleActionBackButton: @Composable () -> Unit = 
          @Composable {
              PafBackButton(onClick = {})
          }
