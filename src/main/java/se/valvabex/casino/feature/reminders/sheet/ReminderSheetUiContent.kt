/*
 * Builds a stateless reminder bottom sheet as a centered column: a title bar, the caller's body
 * slot, a full-width continue button, a divider labeled "more options", then the caller's extra
 * options. All gaps come from theme spacing tokens, and the caller owns every action.
 */
package se.valvabex.casino.feature.reminders.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafDividerOrientation
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.reminders.R

@Composable
fun ReminderSheet(
    bodyContent: @Composable ColumnScope.() -> Unit,
    moreOption: @Composable ColumnScope.() -> Unit,
    onContinue: () -> Unit,
) {
    // The two chained padding calls add up, giving xl on the left, right and bottom but none on
    // top, so the title bar sits at the sheet's top edge.
    Column(
        modifier = Modifier
            .padding(horizontal = PafTheme.spacing.xl)
            .padding(bottom = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafBottomSheetTitleBar(title = pafTextOf(R.string.reminder_sheet_title))
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
        // The slot runs in ColumnScope, so the caller can use column modifiers such as align or
        // weight.
        bodyContent()
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
        // The button only calls onContinue, so closing the sheet or moving on is left to the
        // caller.
        PafButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onContinue,
        ) {
            PafText(text = pafTextOf(R.string.reminder_sheet_continue))
        }
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
        // The divider takes the more-options text as its content, with medium vertical padding
        // inside the large spacers around it.
        PafDivider(
            orientation = PafDividerOrientation.HORIZONTAL,
            color = PafTheme.legacyColors.text,
            modifier = Modifier.padding(vertical = PafTheme.spacing.medium),
        ) {
            PafText(
                text = pafTextOf(R.string.reminder_sheet_more_options),
                style = PafTheme.typography.regular,
            )
        }
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
        // A last large spacer follows the options, on top of the column's xl bottom padding.
        moreOption()
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
    }
}
