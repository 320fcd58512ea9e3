/*
 * Models the reminder settings sheet as one of three states: loading, a loaded form holding both
 * reminder settings and the interval choices, or error.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import com.valvabex.domain.reminders.RemindersInteractor
import kotlinx.collections.immutable.ImmutableList

sealed interface ReminderSettingsUiState {
    data object Loading : ReminderSettingsUiState
    /**
     * eventSink is how the screen sends ReminderSettingsUiEvent values back to whoever built this
     * state.
     */
    data class Success(
        val afterLogin: ReminderSetting,
        val afterNewGame: ReminderSetting,
        val intervalSelection: ImmutableList<ReminderInterval>,
        val intervalSelected: ReminderInterval,
        val updateStatus: RemindersInteractor.ReminderUpdateStatus,
        val eventSink: (ReminderSettingsUiEvent) -> Unit,
    ): ReminderSettingsUiState

    data object Error: ReminderSettingsUiState
}
