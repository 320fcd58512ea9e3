/*
 * Renders the exclude button's label inside a RowScope slot, resolving a self-exclusion feature
 * string resource through pafTextOf into PafText.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun RowScope.ExcludeButtonText() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_settings_exclude_button),
    )
}
