/*
 * Draws the self-exclusion settings screen from one SelfExclusionSettingsUiState snapshot. It
 * turns each user action into a SelfExclusionSettingsEvent that is passed to eventSink. An error
 * state replaces the whole screen with a full-screen error view. Otherwise the screen shows its
 * content, passes any update error message to the message manager, and can show a quick-break
 * confirmation dialog. The dialog has no open state of its own: it stays on screen only while the
 * state's promptQuickBreakDialog is true.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.message.PafMessageManager
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

@Composable
internal fun SelfExclusionSettingsBody(
    uiState: SelfExclusionSettingsUiState,
    eventSink: (SelfExclusionSettingsEvent) -> Unit,
    messageManager: PafMessageManager
) {
    if (uiState.isError) {
        PafFullScreenErrorView()
    } else {
        // The quick-break button is hidden once a quick break has been applied, because
        // quickBreakButtonHidden is taken from quickBreakApplied.
        SelfExclusionSettingsContent(
            isLoading = uiState.isLoading,
            accountLocked = uiState.accountLocked,
            quickBreakDesc = uiState.quickBreakDesc,
            quickBreakButtonHidden = uiState.quickBreakApplied,
            gamingFreezes = uiState.gamingFreezes,
            onSelfExclusionClick = { eventSink(SelfExclusionSettingsEvent.AccountLockExclude) },
            onQuickBreakClick = { eventSink(SelfExclusionSettingsEvent.PromptQuickBreakDialog) },
            onGamingFreezeClick = { eventSink(SelfExclusionSettingsEvent.FreezeCategory) },
            aboutAccountLock = uiState.aboutAccountLock,
            aboutQuickBreak = uiState.aboutQuickBreak
        )

        // The effect is keyed on the message, so it restarts only when the message changes. A
        // repeated equal message is not shown again, and a null message shows nothing.
        LaunchedEffect(uiState.updateErrorMessage) {
            uiState.updateErrorMessage?.let { message ->
                messageManager.showMessage(message)
            }
        }

        if (uiState.promptQuickBreakDialog) {
            // Confirm is disabled while isApplyingQuickBreak is true, which keeps repeated taps
            // from sending more ApplyQuickBreak events. Cancel and a dismiss from outside the
            // dialog both send DismissQuickBreakDialog.
            PafAlertDialog(
                onDismissRequest = { eventSink(SelfExclusionSettingsEvent.DismissQuickBreakDialog) },
                confirmButton = {
                    PafButton(
                        style = PafButtonStyle.Text,
                        onClick = { eventSink(SelfExclusionSettingsEvent.ApplyQuickBreak) },
                        enabled = !uiState.isApplyingQuickBreak,
                        content = { QuickBreakButtonText() }
                    )
                },
                dismissButton = {
                    PafButton(
                        style = PafButtonStyle.Text,
                        onClick = { eventSink(SelfExclusionSettingsEvent.DismissQuickBreakDialog) },
                        content = { CancelButtonText() }
                    )
                },
                title = { QuickBreakTitleText() },
                text = { QuickBreakDialogDescText() }
            )
        }
    }
}
