/*
 * Renders one inbox message as a scrollable column of subject, publish time, divider and HTML
 * body, driven by an InboxMessageUiState. InboxMessageSheetScreen animates between states and
 * hands each state to MessageContent, which passes it to one private composable per section. While
 * the state is Loading, every section draws a shimmer placeholder over filler content so the
 * layout keeps its size. Only a Success state carries a message and an error text, and a non-empty
 * error is sent once to the message manager from the composition local.
 */
package se.valvabex.casino.feature.inbox.message

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.id.MessageId
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.data.inbox.model.InboxMessage
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.message.PafMessageManager
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@Composable
fun InboxMessageSheetScreen(
    uiState: InboxMessageUiState,
    modifier: Modifier = Modifier,
) {
    // The lambda's targetState is used instead of the outer uiState, so the outgoing content keeps
    // drawing the old state while the new one animates in.
    AnimatedContent(
        targetState = uiState,
        modifier = modifier,
        label = "MessageContent",
    ) { targetState: InboxMessageUiState ->
        MessageContent(
            uiState = targetState,
        )
    }
}

@Composable
fun MessageContent(
    uiState: InboxMessageUiState,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered here, so scroll position survives recomposition but restarts
    // when AnimatedContent creates content for a new state.
    Column(
        modifier = modifier
            .padding(PafTheme.spacing.large)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MessageSubject(
            uiState = uiState,
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.medium))

        MessagePublishDateTime(
            uiState = uiState,
        )
        PafDivider(
            modifier = Modifier.padding(
                vertical = PafTheme.spacing.xl
            ),
        )

        MessageBody(
            state = uiState,
        )

        val messageSnackbarManager: PafMessageManager = LocalPafMessageManager.current
        val snackbarScope: CoroutineScope = rememberCoroutineScope()

        // Non-Success states map to an empty text, so hasMessage is false for Loading and Error.
        val errorText: PafTextResource =
            if (uiState is InboxMessageUiState.Success) uiState.error else emptyPafText()
        val hasMessage: Boolean = errorText.isNotEmpty()

        // Shows the error through the message manager whenever one is present
        LaunchedEffect(key1 = hasMessage) {
            // The effect is keyed on hasMessage alone, so it runs when the error goes from empty
            // to non-empty; a change from one non-empty error to another does not run it again.
            if (hasMessage) {
                // Launching in the remembered scope rather than the effect's own lets showMessage
                // keep going after hasMessage turns false and the effect is cancelled; it ends
                // only when this composable leaves composition.
                snackbarScope.launch {
                    messageSnackbarManager.showMessage(message = errorText)
                }
            }
        }
    }
}

@Composable
private fun MessageSubject(
    uiState: InboxMessageUiState,
    modifier: Modifier = Modifier,
) {
    // Loading is the only state that shows the shimmer; Error shows the real, empty content.
    val isLoading: Boolean = uiState is InboxMessageUiState.Loading
    val subject: PafTextResource =
        pafTextOf(if (uiState is InboxMessageUiState.Success) uiState.message.subject else "")
    PafText(
        text = subject,
        modifier = modifier
            .semantics {
                // Marks the subject as a heading for accessibility services.
                heading()
            }
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            )
            .defaultMinSize(
                minWidth = if (isLoading) 200.dp else Dp.Unspecified,
            ),
        style = PafTheme.typography.sectionTitle,
    )
}

@Composable
private fun MessagePublishDateTime(
    uiState: InboxMessageUiState,
    modifier: Modifier = Modifier,
) {
    val date: String =
        if (uiState is InboxMessageUiState.Success) {
            uiState.message.publishedAt.pafFormat(
                variant = PafDateTimeFormat.ShortDateTime,
            )
        } else {
            // Outside Success the current time is formatted instead, giving the placeholder text
            // of the same format and a similar width as a real date.
            Clock.System.now().pafFormat(
                variant = PafDateTimeFormat.ShortDateTime,
            )
        }
    val isLoading: Boolean = uiState is InboxMessageUiState.Loading
    PafText(
        text = pafTextOf(date),
        modifier = Modifier.placeholder(
            visible = isLoading,
            highlight = PlaceholderHighlight.shimmer(),
        ),
        style = PafTheme.typography.small,
        color = PafTheme.legacyColors.textPlaceholder,
    )
}

@Composable
private fun MessageBody(
    state: InboxMessageUiState,
    modifier: Modifier = Modifier,
) {
    val isLoading: Boolean = state is InboxMessageUiState.Loading
    // A single space stands in for the body outside Success, so the web view still loads a page.
    val body: String = if (state is InboxMessageUiState.Success) state.message.body else " "
    PafSavedStateWebView(
        { loadHtml(body) },
        modifier = modifier
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            )
            .defaultMinSize(
                minHeight = 72.dp,
            )
            .fillMaxWidth(),
    )
}

@Composable
@Preview(locale = "sv-se")
private fun PreviewInboxMessageSheetScreen() {
    PafTheme {
        // Calls MessageContent directly, skipping the AnimatedContent wrapper, so a single static
        // frame is shown.
        MessageContent(
            uiState =
            InboxMessageUiState.Success(
                message =
                InboxMessage(
                    messageId = MessageId("1"),
                    subject = "This is a subject of the error or notification.",
                    body = "Body resource",
                    category = InboxMessageCategory.MESSAGE,
                    isOpened = true,
                    publishedAt = Instant.parse(input = "2022-10-10T11:23:00.324212916Z"),
                ),
                error = emptyPafText(),
            ),
        )
    }
}

@Composable
@Preview(locale = "sv-se")
private fun PreviewInboxMessageSheetLoadingScreen() {
    PafTheme {
        // Shows the shimmer over the empty subject, the current time and the blank body.
        MessageContent(
            uiState =
            InboxMessageUiState.Loading,
        )
    }
}
@Composable
@Preview(locale = "sv-se")
private fun PreviewInboxMessageSheetErrorScreen() {
    PafTheme {
        // Error has no message or error text, so this preview shows an empty subject, the current
        // time and a blank body, with no shimmer and no message sent.
        MessageContent(
            uiState =
            InboxMessageUiState.Error,
        )
    }
}
