package se.valvabex.casino.feature.selftest

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafLoadingIndicator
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
fun SelfTestScreen(
    uiState: SelfTestUiState,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // AnimatedContent animates only when this key changes, so each Question update (such as a
    // timer tick) swaps content in place without a transition. remember keeps one lambda instance
    // across recompositions.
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

    // The content block must read uiStateValue, not uiState. During a transition, the outgoing
    // content is still drawn with the state it was shown for.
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

/**
 * Picks the component for each success step. Every branch is matched, so a new
 * SelfTestSuccessUiState subtype will not compile until it is handled here.
 */
@Composable
private fun SelfTestSuccessContent(
    success: SelfTestUiState.Success,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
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
        surface = PafScaffoldSurfaceType.Secondary,
    ) {
        // Loading keeps the title bar and a working back button, so the user can leave before data
        // arrives.
        PafLoadingIndicator()
    }
}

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
        surface = PafScaffoldSurfaceType.Secondary,
    ) {
        // Retry is the only action in the error view. Back stays available through the top bar.
        PafErrorView(
            actions = {
                val onRetryClick = remember(eventSink) { { eventSink(SelfTestUiEvent.Retry) } }
                PafButton(
                    onClick = onRetryClick,
                    text = { Text(stringResource(R.string.ui_retry)) }
                )
            }
        )
    }
}

/**
 * Previews render each component directly with fixed sample values, skipping AnimatedContent and
 * the key mapping.
 */
@Preview
@Composable
private fun SelfTestIntroductionPreview() {
    PafTheme {
        SelfTestIntroductionContent(
            uiState = SelfTestSuccessUiState.Introduction,
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestQuestionPreview() {
    PafTheme {
        SelfTestQuestionContent(
            uiState = SelfTestSuccessUiState.Question(
                questionUrl = "questionUrl",
                questionText = "Question text here",
                timer = 10,
                timerText = "10",
                play = "Play now",
                pass = "Pass",
            ),
            eventSink = {},
        )
    }
}

/**
 * Sample counts are preformatted strings, because Completed takes text and does no number
 * formatting.
 */
@Preview
@Composable
private fun SelfTestCompletedPreview() {
    PafTheme {
        SelfTestCompletedContent(
            uiState = SelfTestSuccessUiState.Completed(
                ofAllQuestions = "25/105",
                correctFromFirstTry = "10",
                correctFromResend = "5",
                completedPercentage = "98.5%",
                wrongAnswers = "1",
                pass = "Pass",
                hasPassedText = "Completed",
                secondsLeft = 6,
            ),
            eventSink = {},
        )
    }
}

@Preview
@Composable
private fun SelfTestLoadingPreview() {
    PafTheme {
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
