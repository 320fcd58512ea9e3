/*
 * User actions from the reminder settings sheet: two toggles carrying their new checked value, and
 * an interval choice.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

sealed interface ReminderSettingsUiEvent {
    data class ReminderSettingOnLoginSelected(val checked: Boolean) : ReminderSettingsUiEvent
    data class ReminderSettingOnNewGameSelected(val checked: Boolean) : ReminderSettingsUiEvent

    data class ReminderIntervalSelected(val reminderIntervalSetting: ReminderInterval) : ReminderSettingsUiEvent
}
