/*
 * Renders the interval reminder sheet from a ReminderIntervalSheetUiState. The body switches on
 * that state: a loader while loading, a fixed break message on failure, and formatted session
 * stats on success. The take-a-break button and the continue action appear in every state. Both
 * actions send their TakeBreak or Continue event through the current state's own eventSink. Two
 * previews render the success and failure states with a no-op sink.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.reminders.R
import se.valvabex.casino.feature.reminders.sheet.ReminderSheet

@Composable
fun ReminderIntervalSheetContent(
    uiState: ReminderIntervalSheetUiState,
    modifier: Modifier = Modifier,
) {
    // Only bodyContent depends on the state variant; the two actions are wired the same way for
    // all three, so they stay usable even while loading.
    ReminderSheet(
        bodyContent = {
            when (uiState) {
                is ReminderIntervalSheetUiState.Loading -> PafCircularLoader()
                is ReminderIntervalSheetUiState.Fail ->
                    PafText(
                        text = pafTextOf(R.string.reminder_sheet_break_body),
                        style = PafTheme.typography.regular,
                    )

                is ReminderIntervalSheetUiState.Success -> SuccessBody(uiState)
            }
        },
        moreOption = {
            PafButton(
                onClick = { uiState.eventSink(ReminderIntervalSheetUiEvent.TakeBreak) },
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.SecondaryOnGrouped,
            ) {
                PafText(pafTextOf(R.string.reminder_sheet_break))
            }
        },
        onContinue = { uiState.eventSink(ReminderIntervalSheetUiEvent.Continue) },
    )
}

@Composable
private fun SuccessBody(success: ReminderIntervalSheetUiState.Success) {
    // The four values fill the resource's placeholders by position: bet, win, minutes, seconds.
    // Reordering them would swap figures in the text. They arrive as ready-made strings, so no
    // number formatting happens here; for example, "5" and "12" are inserted as given.
    PafText(
        text =
            pafTextOf(
                R.string.reminder_sheet_interval_body,
                success.amountBet,
                success.amountWin,
                success.sessionMinutes,
                success.sessionSeconds,
            ),
        style = PafTheme.typography.regular,
    )
}

/**
 * Preview of the interval reminder sheet showing the session stats.
 */
@Preview(name = "Reminder Sheet — after interval tick")
@Composable
private fun ReminderSheetAfterIntervalPreview() {
    PafTheme {
        ReminderIntervalSheetContent(
            uiState =
                ReminderIntervalSheetUiState.Success(
                    amountBet = "Bet: EUR 120.50",
                    amountWin = "Win: EUR 84.10",
                    sessionMinutes = "5",
                    sessionSeconds = "12",
                    eventSink = {},
                )
        )
    }
}

/**
 * Preview of the interval reminder sheet in its failure state, where the body shows the static
 * break message.
 */
@Preview(name = "Reminder Sheet — after interval failure")
@Composable
private fun ReminderSheetAfterIntervalFailPreview() {
    PafTheme {
        // Fail carries only an eventSink, so this preview shows the static break message with the
        // same two actions.
        ReminderIntervalSheetContent(
            uiState = ReminderIntervalSheetUiState.Fail(eventSink = {})
        )
    }
}
