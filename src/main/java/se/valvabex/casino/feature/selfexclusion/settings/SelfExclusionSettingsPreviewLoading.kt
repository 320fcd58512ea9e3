/*
 * Renders SelfExclusionSettingsScreen in its loading state: isLoading is true and every data field
 * is null, empty or false, including both fetch flags and the dialog flag. It differs from the
 * empty preview only in isLoading and the quick-break fetch flag. Events go to a remembered no-op
 * handler.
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
private fun SelfExclusionSettingsPreviewLoading() {
    SelfExclusionSettingsScreen(
        uiState = SelfExclusionSettingsUiState(
            isLoading = true,
            accountDetails = null,
            accountLockPeriod = null,
            quickBreakDescription = emptyPafText(),
            quickBreakActive = false,
            gamingFreezes = emptyList<GamingFreeze>().toImmutableList(),
            shouldFetchQuickBreakSettings = false,
            shouldFetchGamingFreezeSettings = false,
            selfExclusionHelpText = null,
            quickBreakConfirmationText = null,
            showQuickBreakDialog = false,
            error = null,
        ),
        onEvent = remember { { _: SelfExclusionSettingsEvent -> } },
    )
}
