/*
 * Row-scoped composable slot that renders the core back-action string as a PafText label.
 */
package se.valvabex.casino.feature.deposit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R as CoreResR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val depositErrorBackLabel: @Composable (RowScope.() -> Unit) = {
  PafText(pafTextOf(CoreResR.string.action_back))
}
