/*
 * Draws the introduction step of the self test from a SelfTestSuccessUiState.Introduction and
 * reports user choices only through eventSink. It keeps no state of its own beyond the scroll
 * position. The back arrow sends SelfTestUiEvent.Back and the footer button sends
 * SelfTestUiEvent.StartQuestionnaire, so whoever supplies eventSink decides what each one does.
 * Between them, a scrollable card shows a fixed self test heading followed by the state's title,
 * disclaimer and description.
 */
package se.valvabex.casino.feature.selftest.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.layout.PafPrimaryActionContainer
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding
import se.valvabex.casino.feature.selfRiskAssessment.R
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState
import se.valvabex.casino.feature.selftest.SelfTestUiEvent

/**
 * The caller's modifier is applied to the scaffold alone, and the inner layout builds its own
 * modifiers starting from a fresh Modifier.
 */
@Composable
internal fun SelfTestIntroductionContent(
    uiState: SelfTestSuccessUiState.Introduction,
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title slot is empty, so the top bar carries only the back button.
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {},
                navigationIcon = {
                    PafBackButton(onClick = { eventSink(SelfTestUiEvent.Back) })
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The button lives in the footer slot and not in the scrolling column, so it does not
        // scroll with the text. The footer's measured DpSize is handed to the content, and that
        // height becomes the column's bottom padding. Both paddings come before verticalScroll in
        // the chain, so they inset the scroll viewport instead of scrolling away with the content.
        PafPrimaryActionContainer(
            footer = {
                PafButton(
                    onClick = { eventSink(SelfTestUiEvent.StartQuestionnaire) },
                    modifier = Modifier.fillMaxWidth().footerPadding(PafTheme.spacing.xl),
                ) {
                    PafText(text = pafTextOf(R.string.actions_next))
                }
            },
        ) { footerSize: DpSize ->
            // Leave room at the bottom for the footer holding the primary action
            Column(
                modifier =
                    Modifier
                        .padding(bottom = footerSize.height)
                        .padding(PafTheme.spacing.medium)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The card wraps all four text blocks with xl padding on every side.
                PafCard(contentPadding = PaddingValues(PafTheme.spacing.xl)) {
                    PafText(
                        text = pafTextOf(R.string.self_test_title),
                        style = PafTheme.typography.navigationTitle,
                    )
                    // A small gap follows the fixed heading, and medium gaps separate the three
                    // blocks taken from the state.
                    Spacer(modifier = Modifier.height(PafTheme.spacing.small))
                    PafText(
                        text = pafTextOf(uiState.title),
                        style = PafTheme.typography.sectionTitle,
                    )
                    Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
                    // The disclaimer is placed before the description and set in semibold.
                    PafText(
                        text = pafTextOf(uiState.disclaimer),
                        style = PafTheme.typography.regularSemibold,
                    )
                    Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
                    PafText(
                        text = pafTextOf(uiState.description),
                        style = PafTheme.typography.regular,
                    )
                }
            }
        }
    }
}

/**
 * The preview feeds plain strings into the state and passes a no-op eventSink, so both buttons do
 * nothing when tapped.
 */
@Preview
@Composable
private fun SelfTestIntroductionContentPreview() {
    PafTheme {
        // Wrapped in PafTheme because the content reads PafTheme spacing and typography values.
        SelfTestIntroductionContent(
            uiState =
                SelfTestSuccessUiState.Introduction(
                    title = "Title",
                    description = "Description",
                    disclaimer = "Disclaimer",
                ),
            eventSink = {},
        )
    }
}
