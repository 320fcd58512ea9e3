/*
 * Keeps three composable lambdas as shared single instances: body text meant for a column, advice
 * text meant for a row, and a rendering of ReminderLoginSheetContent.
 */
package se.valvabex.casino.feature.reminders.sheet.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.reminders.R

internal object ComposableSingletonsReminderLoginSheetUiContentKt {
    /**
     * Shows the break body string in the theme's regular typography; the ColumnScope receiver
     * means it can only be invoked inside a column.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        PafText(
            text = pafTextOf(R.string.reminder_sheet_break_body),
            style = PafTheme.typography.regular,
        )
    }

    /**
     * Shows the advice string with no style argument; the RowScope receiver means it can only be
     * invoked inside a row.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf(R.string.reminder_sheet_advice),
        )
    }

    // Preview content with an event handler that ignores every event
    val `lambda-3`: @Composable () -> Unit = {
        val noop = remember { { _: ReminderLoginSheetUiEvent -> } }
        ReminderLoginSheetContent(ReminderLoginSheetUiState(noop))
    }
}
