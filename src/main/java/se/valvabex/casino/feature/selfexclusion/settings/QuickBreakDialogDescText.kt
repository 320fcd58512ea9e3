/*
 * Shows the quick-break dialog's description as PafText from a feature string resource; having no
 * scope receiver, it fits any layout.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun QuickBreakDialogDescText() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_settings_quick_break_dialog_desc),
    )
}
