package se.valvabex.casino.feature.login

import androidx.compose.runtime.Stable

/**
 * Two cases carry lambdas. Their data-class equality therefore compares lambda references, so two
 * states with equal-looking actions may not be equal.
 */
@Stable
sealed class AppUpdateUiState {
    data object Idle : AppUpdateUiState()
    data class AskInstallUpdate(val onInstall: () -> Unit) : AppUpdateUiState()
    data class UpdateAvailable(val onStartUpdate: () -> Unit) : AppUpdateUiState()
    data class Downloading(val progress: Int) : AppUpdateUiState()
    data object Cancelled : AppUpdateUiState()
    data object Failed : AppUpdateUiState()
}
