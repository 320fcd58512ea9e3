/*
 * Lists the three user actions the new-game reminder sheet sends through its state's eventSink.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

sealed interface ReminderNewGameSheetUiEvent {
    data object TakeBreak : ReminderNewGameSheetUiEvent
    data object GoToLimits : ReminderNewGameSheetUiEvent
    data object Continue : ReminderNewGameSheetUiEvent
}
