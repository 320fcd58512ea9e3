/*
 * Drives the reminder settings sheet as a composable presenter. It asks the reminders interactor
 * to load settings, collects the interactor's state flow and maps it to a Loading, Error or
 * Success UI state. In Success it keeps local copies of the two toggles and the interval, seeds
 * them from the loaded settings and resyncs them when those change. Each UI event updates the
 * local copy and sends the complete settings back to the interactor.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.PafPresenter
import com.valvabex.data.reminders.model.ReminderSettings
import com.valvabex.domain.reminders.RemindersInteractor
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.toImmutableList

class ReminderSettingsPresenter(
    private val remindersInteractor: RemindersInteractor
) :
    PafPresenter<ReminderSettingsUiState> {
    @Composable
    override fun present(): ReminderSettingsUiState {
        // Keyed on Unit, so the load request is sent once when present enters composition, not on
        // every recomposition.
        LaunchedEffect(key1 = Unit) {
            remindersInteractor(RemindersInteractor.Params.LoadReminders)
        }
        // With Pending as the initial value, the screen shows Loading until the flow emits.
        val oState = remindersInteractor.flow.collectAsStateWithLifecycle(RemindersInteractor.ReminderState.Pending)

        // The three offered intervals never change, so remembering the list keeps one immutable
        // instance across recompositions.
        val intervalOptions = remember {
            mutableStateOf(listOf(
                ReminderInterval.HalfHour,
                ReminderInterval.Hour,
                ReminderInterval.TwoHours,
            ).toImmutableList())
        }

        val state = when (val state = oState.value) {
            RemindersInteractor.ReminderState.Fail -> ReminderSettingsUiState.Error
            RemindersInteractor.ReminderState.Pending -> ReminderSettingsUiState.Loading
            is RemindersInteractor.ReminderState.Success -> {
                // These remembers live inside the Success branch, so they take their first values
                // from the first Success seen. They are dropped if the state moves to Pending or
                // Fail, and a later Success seeds them again.
                val reminderOnLogin = remember { mutableStateOf(ReminderSetting(state.reminderSettings.afterLogin)) }
                val reminderOnNewGame =
                    remember { mutableStateOf(ReminderSetting(state.reminderSettings.afterNewGame)) }
                val reminderInterval =
                    remember { mutableStateOf(determineIntervalSelected(state.reminderSettings.interval)) }

                // Keyed on updateStatus, so each new status from the interactor replaces this
                // value; it is never set locally.
                val showLoading = remember(state.updateStatus) { mutableStateOf(state.updateStatus) }

                // Keep the local selections in sync whenever the loaded settings change
                LaunchedEffect(state.reminderSettings) {
                    // Each field is written only when it differs, so an emission matching the
                    // user's current picks causes no extra state change.
                    if (state.reminderSettings.afterLogin != reminderOnLogin.value.selected) {
                        reminderOnLogin.value = reminderOnLogin.value.copy(state.reminderSettings.afterLogin)
                    }

                    if (state.reminderSettings.afterNewGame != reminderOnNewGame.value.selected) {
                        reminderOnNewGame.value = reminderOnNewGame.value.copy(state.reminderSettings.afterNewGame)
                    }

                    if (state.reminderSettings.interval != reminderInterval.value.interval) {
                        reminderInterval.value = determineIntervalSelected(state.reminderSettings.interval)
                    }
                }

                // The handler reads the remembered states when an event fires, so it always sees
                // the latest local values.
                ReminderSettingsUiState.Success(
                    afterLogin = reminderOnLogin.value,
                    afterNewGame = reminderOnNewGame.value,
                    intervalSelection = intervalOptions.value,
                    intervalSelected = reminderInterval.value,
                    updateStatus = showLoading.value,
                ) { event ->
                    when (event) {
                        is ReminderSettingsUiEvent.ReminderIntervalSelected -> {
                            // Setting local state first makes the UI show the choice at once. The
                            // request carries all three fields, taking both toggles from local
                            // state.
                            reminderInterval.value = event.reminderIntervalSetting
                            // Only the interval event passes updateInterval = true; the toggle
                            // events leave it at its default.
                            remindersInteractor(
                                RemindersInteractor.Params.UpdateReminderSettings(
                                    reminderSettingsSettings = ReminderSettings(
                                        afterLogin = reminderOnLogin.value.selected,
                                        afterNewGame = reminderOnNewGame.value.selected,
                                        interval = event.reminderIntervalSetting.interval,
                                    ),
                                    updateInterval = true,
                                )
                            )
                        }

                        is ReminderSettingsUiEvent.ReminderSettingOnLoginSelected -> {
                            // The new checked value goes into both local state and the request,
                            // while afterNewGame and interval come from local state.
                            reminderOnLogin.value = reminderOnLogin.value.copy(event.checked)
                            remindersInteractor(
                                RemindersInteractor.Params.UpdateReminderSettings(
                                    reminderSettingsSettings = ReminderSettings(
                                        afterNewGame = reminderOnNewGame.value.selected,
                                        afterLogin = event.checked,
                                        interval = reminderInterval.value.interval,
                                    )
                                )
                            )
                        }

                        is ReminderSettingsUiEvent.ReminderSettingOnNewGameSelected -> {
                            // Mirrors the login case, with the new-game toggle taken from the
                            // event.
                            reminderOnNewGame.value = reminderOnNewGame.value.copy(event.checked)
                            remindersInteractor(
                                RemindersInteractor.Params.UpdateReminderSettings(
                                    reminderSettingsSettings = ReminderSettings(
                                        afterLogin = reminderOnLogin.value.selected,
                                        afterNewGame = event.checked,
                                        interval = reminderInterval.value.interval,
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        return state
    }
}

// Unknown intervals fall back to one hour
private fun determineIntervalSelected(duration: Duration): ReminderInterval = when {
    // Durations compare by exact length: 3600 seconds equals 60 minutes and maps to Hour, while 45
    // minutes matches no branch.
    duration == 30.toDuration(DurationUnit.MINUTES) -> ReminderInterval.HalfHour
    duration == 60.toDuration(DurationUnit.MINUTES) -> ReminderInterval.Hour
    duration == 120.toDuration(DurationUnit.MINUTES) -> ReminderInterval.TwoHours
    else -> ReminderInterval.Hour
}
