/*
 * Represents the new-game reminder sheet as success, loading or failure, with every state carrying
 * the event callback so the UI can send events whatever it shows.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

sealed class ReminderNewGameSheetUiState(
  open val eventSink: (ReminderNewGameSheetUiEvent) -> Unit,
) {
  /**
   * Session time is split into minutes and seconds, and all values are held as strings.
   */
  data class Success(
    val sessionMinutes: String,
    val sessionSeconds: String,
    val amountBet: String,
    val amountWin: String,
    override val eventSink: (ReminderNewGameSheetUiEvent) -> Unit,
  ) : ReminderNewGameSheetUiState(eventSink)
  data class Loading(
    override val eventSink: (ReminderNewGameSheetUiEvent) -> Unit,
  ) : ReminderNewGameSheetUiState(eventSink)
  data class Fail(
    override val eventSink: (ReminderNewGameSheetUiEvent) -> Unit,
  ) : ReminderNewGameSheetUiState(eventSink)
}
