/*
 * Carries only the callback through which the sheet reports user actions.
 */
package se.valvabex.casino.feature.reminders.sheet.login

data class ReminderLoginSheetUiState(
    val eventSink: (ReminderLoginSheetUiEvent) -> Unit,
)
