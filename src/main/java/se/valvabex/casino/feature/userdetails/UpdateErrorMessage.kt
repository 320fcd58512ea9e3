package se.valvabex.casino.feature.userdetails

import com.valvabex.ui.components.message.PafMessageManager
import com.valvabex.ui.core.pafTextOf

/**
 * Shows an error message when updating the user details failed.
 */
internal suspend fun UserDetailsUiState.showUpdateErrorMessage(messageManager: PafMessageManager) {
    // The cast is unconditional, so a state other than Success throws.
    val uiState = this as UserDetailsUiState.Success
    // Other update states show nothing.
    if (uiState.updateState == UpdateUiState.Error) {
        messageManager.showMessage(pafTextOf(R.string.update_details_failed))
    }
}
