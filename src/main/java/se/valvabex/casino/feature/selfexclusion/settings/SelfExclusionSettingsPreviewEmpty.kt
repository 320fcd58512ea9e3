/*
 * Renders SelfExclusionSettingsScreen after a finished load with no data: no lock period, an empty
 * quick-break description, no freezes and no help or confirmation text. Unlike the other previews,
 * shouldFetchQuickBreakSettings is true, so this state shows the screen while quick-break settings
 * are still flagged for fetching. Events go to a remembered no-op handler.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.domain.selfexclusion.GamingFreeze
import com.valvabex.ui.core.emptyPafText
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun SelfExclusionSettingsPreviewEmpty() {
    SelfExclusionSettingsScreen(
        uiState = SelfExclusionSettingsUiState(
            isLoading = false,
            accountDetails = null,
            accountLockPeriod = null,
            quickBreakDescription = emptyPafText(),
            quickBreakActive = false,
            gamingFreezes = emptyList<GamingFreeze>().toImmutableList(),
            shouldFetchQuickBreakSettings = true,
            shouldFetchGamingFreezeSettings = false,
            selfExclusionHelpText = null,
            quickBreakConfirmationText = null,
            showQuickBreakDialog = false,
            error = null,
        ),
        onEvent = remember { { _: SelfExclusionSettingsEvent -> } },
    )
}
