/*
 * Wraps the fixed text "SecondaryOnGrouped" with pafTextOf and shows it through PafText, callable
 * only in RowScope.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

@Composable
internal fun RowScope.SecondaryOnGroupedLabel() {
	PafText(text = pafTextOf("SecondaryOnGrouped"))
}
