/*
 * Turns the update manager's status stream into UI states and attaches the manager's follow-up
 * actions as callbacks. CheckForUpdates is the only parameter. Its flow maps each AppUpdateStatus
 * to one AppUpdateUiState, so the UI can show progress and call completeUpdate or
 * startFlexibleFlow through the state it receives.
 */
package se.valvabex.casino.feature.login

import androidx.compose.runtime.Stable
import com.valvabex.domain.core.PafInteractor
import com.valvabex.feature.update.AppUpdateStatus
import com.valvabex.feature.update.PafAppUpdateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class AppUpdateInteractor(private val appUpdateManager: PafAppUpdateManager) :
    PafInteractor<AppUpdateInteractor.Params, AppUpdateUiState>() {

    sealed interface Params {
        @Stable
        data object CheckForUpdates : Params
    }

    override fun createObservable(params: Params): Flow<AppUpdateUiState> {
        return when (params) {
            Params.CheckForUpdates -> {
                // mapLatest stops work on an older status once a newer one is emitted.
                appUpdateManager.checkForUpdates().mapLatest { appUpdateStatus ->
                    when (appUpdateStatus) {
                        AppUpdateStatus.Idle -> AppUpdateUiState.Idle
                        AppUpdateStatus.AskInstallUpdate -> AppUpdateUiState.AskInstallUpdate {
                            appUpdateManager.completeUpdate()
                        }

                        AppUpdateStatus.Failed -> AppUpdateUiState.Failed
                        // Cancelled maps to Idle rather than AppUpdateUiState.Cancelled, so a
                        // cancelled update looks the same as no update.
                        AppUpdateStatus.Cancelled -> AppUpdateUiState.Idle
                        AppUpdateStatus.UpdateAvailable -> AppUpdateUiState.UpdateAvailable {
                            appUpdateManager.startFlexibleFlow()
                        }

                        is AppUpdateStatus.Downloading -> AppUpdateUiState.Downloading(appUpdateStatus.progress)
                    }
                }
            }
        }
    }
}
