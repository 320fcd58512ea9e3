/*
 * Shows the fixed text "SecondaryOnGrouped Disabled" through PafText; the RowScope receiver means
 * it is callable only within a Row.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

@Composable
internal fun RowScope.SecondaryOnGroupedDisabledLabel() {
	PafText(text = pafTextOf("SecondaryOnGrouped Disabled"))
}
