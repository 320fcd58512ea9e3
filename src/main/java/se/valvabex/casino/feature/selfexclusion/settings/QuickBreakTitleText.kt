/*
 * Shows the quick-break title as PafText from a feature string resource, usable in any layout
 * since it takes no receiver.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun QuickBreakTitleText() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_settings_quick_break_title),
    )
}
