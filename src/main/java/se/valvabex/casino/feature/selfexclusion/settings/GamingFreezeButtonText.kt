/*
 * Renders the gaming-freeze button's label inside a RowScope slot, resolving a self-exclusion
 * feature string resource through pafTextOf into PafText.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfexclusion.R

@Composable
internal fun RowScope.GamingFreezeButtonText() {
    PafText(
        text = pafTextOf(R.string.self_exclusion_settings_game_freeze_button),
    )
}
