/*
 * Renders the new-game reminder sheet from a ReminderNewGameSheetUiState, choosing the body by
 * state and sending every button press back through that state's eventSink as a
 * ReminderNewGameSheetUiEvent. The body is a loader while loading, a filled-in summary on success
 * and the break text on failure, while the two extra buttons and the continue action are built the
 * same way in every state.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.reminders.R
import se.valvabex.casino.feature.reminders.sheet.ReminderSheet

@Composable
fun ReminderNewGameSheetContent(
    uiState: ReminderNewGameSheetUiState,
    modifier: Modifier = Modifier
) {
    ReminderSheet(
        bodyContent = {
            when (uiState) {
                is ReminderNewGameSheetUiState.Success -> SuccessBody(uiState)
                is ReminderNewGameSheetUiState.Loading -> PafCircularLoader()
                is ReminderNewGameSheetUiState.Fail -> PafText(
                    text = pafTextOf(R.string.reminder_sheet_break_body),
                    style = PafTheme.typography.regular
                )
            }
        },
        moreOption = {
            PafButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { uiState.eventSink(ReminderNewGameSheetUiEvent.TakeBreak) },
                style = PafButtonStyle.SecondaryOnGrouped,
                content = { PafText(text = pafTextOf(R.string.reminder_sheet_break)) }
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
            PafButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { uiState.eventSink(ReminderNewGameSheetUiEvent.GoToLimits) },
                style = PafButtonStyle.SecondaryOnGrouped,
                content = { PafText(text = pafTextOf(R.string.reminder_sheet_limits)) }
            )
        },
        onContinue = { uiState.eventSink(ReminderNewGameSheetUiEvent.Continue) }
    )
}

/**
 * Sample Success state whose amounts and times are passed as ready-made strings, not numbers.
 */
@Composable
private fun ReminderSheetNewGamePreview() = PafTheme {
    ReminderNewGameSheetContent(
        uiState = ReminderNewGameSheetUiState.Success(
            amountBet = "250",
            amountWin = "100",
            sessionMinutes = "10",
            sessionSeconds = "35",
            eventSink = {}
        )
    )
}

@Composable
private fun ReminderSheetNewGameFailPreview() = PafTheme {
    ReminderNewGameSheetContent(
        uiState = ReminderNewGameSheetUiState.Fail(eventSink = {})
    )
}

/**
 * The four values fill the string's format arguments in order bet, win, minutes, seconds, e.g.
 * 250, 100, 10 and 35 in the preview, so reordering them puts values in the wrong places.
 */
@Composable
private fun SuccessBody(success: ReminderNewGameSheetUiState.Success) {
    PafText(
        text = pafTextOf(
            R.string.reminder_sheet_new_game_body,
            success.amountBet,
            success.amountWin,
            success.sessionMinutes,
            success.sessionSeconds
        ),
        style = PafTheme.typography.regular
    )
}
