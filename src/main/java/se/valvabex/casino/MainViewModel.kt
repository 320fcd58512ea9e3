/*
 * Exposes the main screen's state to the UI as one StateFlow. It combines the app condition
 * checker's requirement and the server maintenance flag with the configured Google Play URL.
 * Building the view model starts a condition check, and its result reaches uiState through the
 * checker's condition flow. Suspend helpers report login status, the first-login flag from
 * settings, and whether a login reminder should show, the last by loading reminders and reading
 * the interactor's first state.
 */
package se.valvabex.casino

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.domain.reminders.RemindersInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val appConditionChecker: PafAppConditionChecker,
    private val settingsStorage: PafSettingsStorage,
    private val coroutineContexts: PafCoroutineContexts,
    private val remindersInteractor: RemindersInteractor,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
    serverEnvironment: PafServerEnvironment,
    configEnvironment: PafConfigEnvironment,
) : ViewModel() {

    private val googlePlayUrl = configEnvironment.googlePlayUrl

    /**
     * combine emits only once both sources have emitted; stateIn with Lazily starts collecting at
     * the first subscriber and never stops, so until then value is the snapshot built from the
     * sources' current values.
     */
    val uiState: StateFlow<MainUiState> = combine(
        appConditionChecker.condition,
        serverEnvironment.maintenance
    ) { requirementUpdate, maintenanceMode ->
        MainUiState(
            preConditionRequirement = requirementUpdate,
            maintenance = maintenanceMode,
            googlePlayUrl = googlePlayUrl,
        )
    }.stateIn(
        viewModelScope, SharingStarted.Lazily,
        MainUiState(
            preConditionRequirement = appConditionChecker.condition.value,
            maintenance = serverEnvironment.maintenance.value,
            googlePlayUrl = googlePlayUrl,
        )
    )

    /**
     * Indicates whether the user sees the gameOverview page. Defaults to true.
     */
    var showGamingOverview: Boolean = true

    init {
        // Runs once per view model; later checks need an explicit call to checkConditions.
        checkConditions()
    }

    /**
     * Launches the app condition check in the view model scope.
     */
    fun checkConditions() {
        viewModelScope.launch { appConditionChecker.checkConditions() }
    }

    suspend fun checkIfUserIsLoggedIn(): Boolean {
        return userAuthenticationStateHandler.isLoggedIn()
    }

    fun isConditionsIdle(): Boolean {
       // Compares against the latest combined snapshot, which stays at the initial value if
       // nothing has collected uiState yet.
       return  uiState.value.preConditionRequirement == PafConditionRequirement.Idle
    }

    suspend fun isFirstAppLogin(): Boolean =
        withContext(coroutineContexts.io) {
            // Only the first emitted settings value is read, on the io context.
            settingsStorage.settings.first().firstLogin
        }

    suspend fun maybeShowLoginReminder(): Boolean =
        viewModelScope.async {
            // The load request is issued first; the result is then taken from the interactor's
            // flow below.
            remindersInteractor(RemindersInteractor.Params.LoadReminders)

            val state = remindersInteractor.flow.firstOrNull()
            // No reminder state emitted: falls back to false after awaiting.
            return@async if (state == null) null
            // Only a successful state that asks for it shows the reminder.
            else if (state !is RemindersInteractor.ReminderState.Success
                || !state.shouldShowAfterLogin
            ) false
            else true
        }.await() ?: false
}
