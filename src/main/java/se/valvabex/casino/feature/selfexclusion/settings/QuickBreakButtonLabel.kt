/*
 * Renders the quick-break button label in a row slot; it resolves the same string resource as
 * QuickBreakButtonText, so both give identical text.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun RowScope.QuickBreakButtonLabel() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_settings_quick_break_button),
    )
}
