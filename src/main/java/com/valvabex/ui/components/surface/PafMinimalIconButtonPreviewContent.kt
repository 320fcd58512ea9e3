package com.valvabex.ui.components.surface

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf

// Icon content shown inside the minimal icon button preview
internal object PafMinimalIconButtonPreviewContent {
  /**
   * invoke is not declared operator, so it must be called by name, not as
   * PafMinimalIconButtonPreviewContent().
   */
  @Composable
  fun invoke() {
    PafIcon(
      source = pafImageOf(Icons.Default.Add),
    )
  }
}
