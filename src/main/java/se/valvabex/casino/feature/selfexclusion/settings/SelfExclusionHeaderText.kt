/*
 * Renders the self-exclusion header string through PafText; a plain composable with no parameters
 * or scope receiver.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun SelfExclusionHeaderText() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_header),
    )
}
