/*
 * Renders a cancel label inside a row-scoped slot, taking its string from the shared core
 * resources rather than this feature's own R.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

@Composable
internal fun RowScope.CancelButtonText() {
    PafText(
        text = pafTextOf(R.string.action_cancel),
    )
}
