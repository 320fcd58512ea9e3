/*
 * Holds fixed composable lambdas for the interval sheet: the break button label and two renderings
 * of the sheet content, one in a successful state and one in a failed state.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.reminders.R

internal object ComposableSingletons {

    // Content of the "take a break" button.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        PafText(
            pafTextOf(R.string.reminder_sheet_break),
        )
    }

    /**
     * Renders the sheet in Success with zeroed time, fixed currency text and a no-op event sink,
     * so no navigation happens.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ReminderIntervalSheetContent(
            uiState = ReminderIntervalSheetUiState.Success(
                sessionMinutes = "0",
                sessionSeconds = "0",
                amountBet = "SEK 0.00",
                amountWin = "SEK 0.00",
                eventSink = {},
            ),
        )
    }

    /**
     * Renders the Fail state with an empty event sink.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ReminderIntervalSheetContent(
            uiState = ReminderIntervalSheetUiState.Fail { },
        )
    }
}
