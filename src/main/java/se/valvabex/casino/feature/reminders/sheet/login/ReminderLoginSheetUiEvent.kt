/*
 * Actions the login reminder sheet reports through its state's eventSink.
 */
package se.valvabex.casino.feature.reminders.sheet.login

sealed interface ReminderLoginSheetUiEvent {
    data object Continue : ReminderLoginSheetUiEvent
    data object Advice : ReminderLoginSheetUiEvent
}
