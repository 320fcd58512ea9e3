/*
 * Renders the self-test flow from a single SelfTestUiState. It shows a shimmering loading
 * skeleton, an error view with retry, or one of three success stages: introduction, question or
 * completed. SelfTestScreen wraps everything in AnimatedContent keyed by stage, so a transition
 * animates only when the stage changes. SelfTestSuccessContent then dispatches on the nested
 * success state to the per-stage components. Every user action here goes out through the one
 * eventSink callback as a SelfTestUiEvent: Back from the top bar and Retry from the error view.
 * Previews render each stage with fixed sample data.
 */
package se.valvabex.casino.feature.selftest

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.Risk
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.core.pafTextOf
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.selftest.components.SelfTestCompletedContent
import se.valvabex.casino.feature.selftest.components.SelfTestIntroductionContent
import se.valvabex.casino.feature.selftest.components.SelfTestQuestionContent

@Composable
internal fun SelfTestScreen(
    uiState: SelfTestUiState,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key function is remembered once, so AnimatedContent gets the same lambda across
    // recompositions. States that map to the same string count as the same content. Moving between
    // question pages keeps the key "Question", so those updates happen in place without a
    // transition. Because Loading also maps to "Introduction", the switch from loading to the
    // introduction does not animate either.
    val contentKey = remember {
        { targetState: SelfTestUiState ->
            when (targetState) {
                is SelfTestUiState.Error -> "Error"
                // Loading and the introduction share one content key.
                is SelfTestUiState.Loading -> "Introduction"
                is SelfTestUiState.Success -> when (val successUiState = targetState.successUiState) {
                    is SelfTestSuccessUiState.Introduction -> "Introduction"
                    is SelfTestSuccessUiState.Question -> "Question"
                    is SelfTestSuccessUiState.Completed -> "Completed"
                }
            }
        }
    }

    // During a transition the lambda can receive the outgoing state, so each branch builds from
    // uiStateValue rather than from the outer uiState.
    AnimatedContent(
        targetState = uiState,
        modifier = modifier,
        label = "Self test content",
        contentKey = contentKey,
    ) { uiStateValue ->
        when (uiStateValue) {
            is SelfTestUiState.Success -> SelfTestSuccessContent(
                success = uiStateValue,
                eventSink = eventSink
            )
            is SelfTestUiState.Loading -> SelfTestLoadingContent(eventSink)
            is SelfTestUiState.Error -> SelfTestErrorContent(eventSink)
        }
    }
}

@Composable
private fun SelfTestSuccessContent(
    success: SelfTestUiState.Success,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the introduction receives this modifier; question and completed content use their own
    // defaults.
    when (val successUiState = success.successUiState) {
        is SelfTestSuccessUiState.Introduction -> SelfTestIntroductionContent(
            uiState = successUiState,
            eventSink = eventSink,
            modifier = modifier,
        )
        is SelfTestSuccessUiState.Question -> SelfTestQuestionContent(
            uiState = successUiState,
            eventSink = eventSink,
        )
        is SelfTestSuccessUiState.Completed -> SelfTestCompletedContent(
            uiState = successUiState,
            eventSink = eventSink,
        )
    }
}

/**
 * Skeleton shown while data loads. The top bar is real, so the user can still go back, but the
 * body holds only placeholders.
 */
@Composable
private fun SelfTestLoadingContent(
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = { Text(stringResource(R.string.self_test_title)) },
                modifier = Modifier,
                navigationIcon = {
                    val onBackClick = remember(eventSink) { { eventSink(SelfTestUiEvent.Back) } }
                    PafBackButton(onClick = onBackClick)
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        Column {
            // An empty 250 dp box whose only job is to show the shimmer where the stage content
            // will appear.
            Box(
                modifier = Modifier
                    .padding(PafTheme.spacing.medium)
                    .fillMaxWidth()
                    .height(250.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            ) { }
            // The weighted spacer takes the remaining column height and pushes the placeholder
            // button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The button's click does nothing and it has no content; it only holds the shape of
            // the real action button under the shimmer.
            PafButton(
                onClick = { },
                modifier = Modifier
                    .padding(PafTheme.spacing.medium)
                    .fillMaxWidth()
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            ) { }
        }
    }
}

/**
 * Shown for the Error state. Besides back, Retry is the only way out, and it is sent to eventSink
 * for the caller to handle.
 */
@Composable
private fun SelfTestErrorContent(
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = { Text(stringResource(R.string.self_test_title)) },
                modifier = Modifier,
                navigationIcon = {
                    val onBackClick = remember(eventSink) { { eventSink(SelfTestUiEvent.Back) } }
                    PafBackButton(onClick = onBackClick)
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        PafErrorView(
            actionsTop = {
                val onRetryClick = remember(eventSink) { { eventSink(SelfTestUiEvent.Retry) } }
                PafButton(
                    onClick = onRetryClick,
                ) {
                    // The label comes from the shared core resources module, not from this
                    // feature's R.
                    PafText(pafTextOf(com.valvabex.core.resources.R.string.action_try_again))
                }
            }
        )
    }
}

@Preview
@Composable
private fun SelfTestIntroductionPreview() {
    PafTheme {
        // The introduction preview uses literal strings for title, disclaimer and description.
        SelfTestIntroductionContent(
            uiState = SelfTestSuccessUiState.Introduction(
                title = "Title",
                disclaimer = "Disclaimer",
                description = "Description",
            ),
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestQuestionPreview() {
    PafTheme {
        // The question preview shows page 0 of a single question with no answer chosen and saving
        // off, which renders the idle state with two answer options.
        SelfTestQuestionContent(
            uiState = SelfTestSuccessUiState.Question(
                currentPage = 0,
                questions = listOf(Question(id = 1, text = "Question text here")),
                userAnswer = null,
                answers = listOf(Answer(value = 1, text = "Never"), Answer(value = 2, text = "Sometimes")),
                isSaving = false,
            ),
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestCompletedPreview() {
    PafTheme {
        // The completed preview uses Risk.HIGH with a sample heading and text to show the
        // high-risk result.
        SelfTestCompletedContent(
            uiState = SelfTestSuccessUiState.Completed(
                risk = Risk.HIGH,
                heading = "High risk",
                text = "Your result indicates that you have a gambling problem.",
            ),
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestLoadingPreview() {
    PafTheme {
        // The loading and error previews pass a no-op sink, so back and retry clicks do nothing in
        // the preview.
        SelfTestLoadingContent(
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestErrorPreview() {
    PafTheme {
        SelfTestErrorContent(
            eventSink = {},
        )
    }
}
