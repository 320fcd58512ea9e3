/*
 * Provides row-scoped composable content whose only output is the fixed "Error Important" label,
 * built with pafTextOf and shown by PafText.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val PafButtonErrorImportant: @Composable (RowScope.() -> Unit) = {
    PafText(pafTextOf("Error Important"))
}
