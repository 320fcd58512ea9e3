/*
 * Renders the reminder sheet shown after login: a title and description, an advice button, and a
 * continue action, all handed to ReminderSheet. Every user action is wrapped as a
 * ReminderLoginSheetUiEvent and passed to the state's eventSink, so this composable holds no logic
 * of its own and the presenter decides what each event does.
 */
package se.valvabex.casino.feature.reminders.sheet.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.fillMaxWidth

import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.text.TextFactoid
import com.valvabex.ui.components.text.TextParagraph

import se.valvabex.casino.feature.reminders.R
import se.valvabex.casino.feature.reminders.sheet.ReminderSheet

@Composable
fun ReminderLoginSheetContent(
    uiState: ReminderLoginSheetUiState,
    modifier: Modifier = Modifier,
) {
    // The three lambdas are passed by position, so their order must match ReminderSheet's
    // parameters: the text content, then the button slot, then the callback that sends Continue.
    ReminderSheet(
        {
            TextFactoid(text = stringResource(R.string.reminder_login_title))
            TextParagraph(text = stringResource(R.string.reminder_login_description))
        },
        {
            // Fills the width so the advice button spans the sheet.
            PafButton(
                onClick = { uiState.eventSink(ReminderLoginSheetUiEvent.Advice) },
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.SecondaryOnGrouped,
            ) {
                TextParagraph(text = stringResource(R.string.reminder_login_cta_advice))
            }
        },
        { uiState.eventSink(ReminderLoginSheetUiEvent.Continue) },
    )
}

@Preview
@Composable
private fun ReminderSheetAfterLoginPreview() {
    // The preview uses a no-op eventSink, so taps do nothing.
    PafTheme {
        ReminderLoginSheetContent(
            uiState = ReminderLoginSheetUiState(
                eventSink = {},
            )
        )
    }
}
