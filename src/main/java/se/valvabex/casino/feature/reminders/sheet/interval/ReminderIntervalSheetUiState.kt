/*
 * Models the reminder interval sheet as loading, success or failure, and every variant carries the
 * callback the UI uses to send events.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

/**
 * Each data class overrides eventSink, so the callback is part of each variant's equality and
 * copy.
 */
sealed class ReminderIntervalSheetUiState(open val eventSink:(ReminderIntervalSheetUiEvent) -> Unit){
    data class Loading(override  val eventSink:(ReminderIntervalSheetUiEvent) -> Unit):ReminderIntervalSheetUiState(eventSink)
    data class Success(val sessionMinutes:String,val sessionSeconds:String, val amountBet:String, val amountWin:String,override  val eventSink:(ReminderIntervalSheetUiEvent) -> Unit):ReminderIntervalSheetUiState(eventSink)
    data class Fail(override val eventSink:(ReminderIntervalSheetUiEvent) -> Unit):ReminderIntervalSheetUiState(eventSink)
}
