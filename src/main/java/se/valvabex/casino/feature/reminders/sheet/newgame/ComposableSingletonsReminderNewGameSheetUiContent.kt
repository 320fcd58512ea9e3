/*
 * Holds composable lambdas kept as top-level values. Two are RowScope labels that show localized
 * reminder-sheet strings for the break and limits buttons. Two render ReminderNewGameSheetContent
 * with a fixed Success or Fail state whose eventSink ignores every event.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.reminders.R

/**
 * The RowScope receiver lets this lambda go straight into slots that lay out their content in a
 * row.
 */
internal val breakButtonContent: @Composable RowScope.() -> Unit = {
  PafText(pafTextOf(R.string.reminder_sheet_break))
}

internal val limitsButtonContent: @Composable RowScope.() -> Unit = {
  PafText(pafTextOf(R.string.reminder_sheet_limits))
}

// Sample content for the success state with zeroed amounts.
internal val successSheetSampleContent: @Composable () -> Unit = {
  ReminderNewGameSheetContent(
    uiState = ReminderNewGameSheetUiState.Success(
      sessionMinutes = "0",
      sessionSeconds = "0",
      amountBet = "SEK 0.00",
      amountWin = "SEK 0.00",
      eventSink = {},
    ),
  )
}

// Sample content for the failure state.
internal val failSheetSampleContent: @Composable () -> Unit = {
  ReminderNewGameSheetContent(
    uiState = ReminderNewGameSheetUiState.Fail(eventSink = {}),
  )
}
