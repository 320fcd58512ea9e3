/*
 * Shows the self-test questions as a horizontal pager with one page per question, and the visible
 * page follows uiState.currentPage rather than user swipes. Each page shows its question text in a
 * card and one radio row for each entry in the shared answers list. Tapping a row reports the
 * page's question id with the answer value through eventSink. The footer on every page sends
 * PreviousQuestion and NextQuestion, shows any error message and shows a loader while saving. The
 * composables only read uiState and report events, so navigation has no effect until the state's
 * owner changes currentPage.
 */
package se.valvabex.casino.feature.selftest.components

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafRadioButton
import com.valvabex.ui.components.layout.PafPrimaryActionContainer
import com.valvabex.ui.components.layout.PafSplitContentContainer
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding
import com.valvabex.ui.theme.headerPadding

import se.valvabex.casino.feature.selfRiskAssessment.R
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState
import se.valvabex.casino.feature.selftest.SelfTestUiEvent

/**
 * The caller owns all state, and this function forwards every user action to eventSink.
 */
@Composable
internal fun SelfTestQuestionContent(
    uiState: SelfTestSuccessUiState.Question,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is read from questions.size, and the pager starts at page 0, so the effect
    // below is what brings it to the state's page when currentPage is not 0 on entry.
    val pagerState = rememberPagerState { uiState.questions.size }

    // The effect restarts whenever uiState.currentPage changes. The guard skips the animation when
    // the pager is already on that page. For example, entering with currentPage 2 animates from 0
    // to 2, while entering with currentPage 0 does nothing.
    LaunchedEffect(uiState.currentPage) {
        if (pagerState.currentPage != uiState.currentPage) {
            pagerState.animateScrollToPage(uiState.currentPage)
        }
    }

    // The title counts from the pager's own page, not from uiState. On index 0 of five questions
    // it is formatted with 1 and 5.
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {
                    PafText(
                        text = pafTextOf(
                            R.string.self_test_question_page_title,
                            formatArgs = *arrayOf(pagerState.currentPage + 1, uiState.questions.size),
                        ),
                        textAlign = TextAlign.Center,
                    )
                },
                navigationIcon = {
                    PafBackButton(onClick = { eventSink(SelfTestUiEvent.Back) })
                }
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary
    ) {
        // User scrolling is turned off, so only the effect above moves pages and the pager cannot
        // drift from uiState.currentPage. Because the page count equals questions.size,
        // questions[page] always gets an index that is in range.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            val question = uiState.questions[page]
            // The footer gets the whole uiState rather than this page's question, so it looks the
            // same on every page. The column is padded by the footer's measured height so the last
            // answers are not hidden behind it.
            PafPrimaryActionContainer(
                footer = { SelfTestQuestionFooter(uiState, eventSink) },
            ) { actionSize ->
                Column(
                    modifier = Modifier
                        .padding(bottom = actionSize.height)
                        .headerPadding(PafTheme.spacing.xl)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.weight(1f))
                    PafCard(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(PafTheme.spacing.xl)
                    ) {
                        PafText(
                            text = pafTextOf(question.text),
                            textAlign = TextAlign.Center,
                            style = PafTheme.typography.largeSemibold,
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(
                            PafTheme.spacing.large
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same answers list is shown under every question. Only the question
                        // id that goes into each event changes from page to page.
                        uiState.answers.forEach { answer ->
                            val interactionSource = remember { MutableInteractionSource() }
                            // Keying the lambda on eventSink, question and answer reuses one
                            // instance across recompositions and builds a new one only when one of
                            // these changes.
                            val onClick = remember(eventSink, question, answer) {
                                {
                                    eventSink(
                                        SelfTestUiEvent.AnswerQuestion(
                                            UserAnswer(question.id, answer.value)
                                        )
                                    )
                                }
                            }
                            // One interactionSource is passed to both the row and its radio
                            // button, so they react to the same press. The radio counts as
                            // selected only when both the answer value and the question id match.
                            // For example, UserAnswer(1, 1) marks the value-1 row on question 1
                            // and on no other page.
                            PafSplitContentContainer(
                                content = {
                                    PafText(
                                        text = pafTextOf(answer.text),
                                        style = PafTheme.typography.regularSemibold,
                                    )
                                },
                                trailing = {
                                    PafRadioButton(
                                        selected = uiState.userAnswer?.answer == answer.value &&
                                            uiState.userAnswer.questionId == question.id,
                                        interactionSource = interactionSource,
                                    )
                                },
                                interactionSource = interactionSource,
                                onClick = onClick,
                            )
                        }
                    }
                    // This fixed spacer keeps an xl gap below the last answer inside the scrolled
                    // area.
                    Spacer(Modifier.height(PafTheme.spacing.xl))
                }
            }
        }
    }
}

/**
 * The preview has a single question and no answers, so it shows only the card and a footer whose
 * Next button is disabled, because userAnswer is null.
 */
@Preview
@Composable
private fun SelfTestQuestionContentPreview() {
    PafTheme {
        SelfTestQuestionContent(
            uiState = PreviewSelfTestUiState,
            eventSink = {},
        )
    }
}

/**
 * Setting userAnswer to (1, 1) enables Next and shows the error row. Since answers is empty, no
 * radio button appears.
 */
@Preview
@Composable
private fun SelfTestQuestionContentWithErrorPreview() {
    PafTheme {
        SelfTestQuestionContent(
            uiState = PreviewSelfTestUiState.copy(
                errorMessage = pafTextOf("Something went wrong"),
                userAnswer = UserAnswer(1, 1)
            ),
            eventSink = {},
        )
    }
}

@Composable
@VisibleForTesting
internal fun SelfTestQuestionFooter(
    uiState: SelfTestSuccessUiState.Question,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Next needs a chosen answer and no save in progress. An answered question with isSaving true
    // keeps the button disabled and shows the loader instead.
    val canGoNext = uiState.userAnswer != null && uiState.isSaving.not()
    Column(
        modifier = modifier.footerPadding(PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
        horizontalAlignment = Alignment.Start
    ) {
        // The error row is composed only when errorMessage is non-null, and it is placed above the
        // buttons.
        uiState.errorMessage?.let { errorMessage ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                PafText(
                    text = errorMessage,
                    color = PafTheme.legacyColors.error,
                )
            }
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
        ) {
            // The back arrow is always enabled, and what PreviousQuestion does on the first page
            // is left to whoever handles the event.
            PafIconButton(
                onClick = { eventSink(SelfTestUiEvent.PreviousQuestion) },
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }

            PafButton(
                onClick = { eventSink(SelfTestUiEvent.NextQuestion) },
                modifier = Modifier.fillMaxWidth(),
                enabled = canGoNext,
            ) {
                PafText(pafTextOf(R.string.actions_next))
                Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
                // The loader sits next to the Next label, and it is shown only while isSaving is
                // true, which is also when the button is disabled.
                PafButtonLoader(
                    isLoading = uiState.isSaving,
                    modifier = Modifier.size(PafTheme.dimensions.iconSmall),
                )
            }
        }
    }
}

/**
 * Shared preview state with one question, no answers, no error and no save in progress.
 */
private val PreviewSelfTestUiState =
    SelfTestSuccessUiState.Question(
        questions = listOf(
            Question(
                id = 1,
                text = "Question",
            )
        ),
        currentPage = 0,
        userAnswer = null,
        answers = emptyList(),
        errorMessage = null,
        isSaving = false,
    )
