/*
 * Renders the result screen of a finished self-test: a scaffold with a back button and a Close
 * footer, and a card showing the state's heading and text followed by a follow-up section chosen
 * by the risk level. Every user action is sent as a SelfTestUiEvent through the one eventSink
 * lambda, which SelfTestCompletedContent passes down to each helper. The screen keeps no state of
 * its own beyond the scroll position, so the caller decides what Back, Close and the Open events
 * do. RiskSpecificContent picks the helper from the Risk value, and three previews render the
 * NONE, LOW and HIGH cases.
 */
package se.valvabex.casino.feature.selftest.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.data.selftest.model.Risk
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.layout.PafPrimaryActionContainer
import com.valvabex.ui.components.styles.PafButtonStyle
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
 * Entry point for the completed state; uiState supplies heading, text and risk, and the optional
 * modifier is applied only to the outer scaffold, not to the inner column or card.
 */
@Composable
internal fun SelfTestCompletedContent(uiState: SelfTestSuccessUiState.Completed, eventSink: (SelfTestUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // The top bar's back button emits Back, separate from the footer's Close, so the caller can
    // treat the two exits differently.
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {
                    PafText(pafTextOf(R.string.self_test_page_title), textAlign = TextAlign.Center)
                },
                navigationIcon = {
                    PafBackButton(
                        onClick = { eventSink(SelfTestUiEvent.Back) }
                    )
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The Close button sits in the footer slot outside the scrolling column, so it stays
        // visible however long the card grows; the content lambda receives the footer's measured
        // size for the padding below.
        PafPrimaryActionContainer(
            footer = {
                PafButton(
                    onClick = { eventSink(SelfTestUiEvent.Close) },
                    modifier = Modifier.fillMaxWidth().footerPadding(PafTheme.spacing.xl),
                    style = PafButtonStyle.SecondaryOnGrouped,
                ) {
                    PafText(pafTextOf("Close"))
                }
            },
        ) { primaryActionSize ->
            // Keeps the scrollable content clear of the primary action area
            Column(
                modifier = Modifier
                    .padding(bottom = primaryActionSize.height)
                    .padding(PafTheme.spacing.medium)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading, body text and the risk-specific actions all share this one card, in
                // that order from top to bottom.
                PafCard(
                    contentPadding = PaddingValues(PafTheme.spacing.xl),
                ) {
                    PafText(
                        text = pafTextOf(uiState.heading),
                        style = PafTheme.typography.sectionTitle,
                    )

                    // Medium spacing separates the heading from the body text, and the same
                    // spacing follows the body text.
                    Spacer(Modifier.height(PafTheme.spacing.medium))
                    PafText(
                        text = pafTextOf(uiState.text),
                        style = PafTheme.typography.regular,
                    )

                    Spacer(Modifier.height(PafTheme.spacing.medium))

                    // Added last inside the card; for UNKNOWN risk nothing is drawn here, so the
                    // card ends with the spacer above.
                    RiskSpecificContent(
                        risk = uiState.risk,
                        eventSink = eventSink
                    )
                }
            }
        }
    }
}

@Composable
private fun RiskSpecificContent(risk: Risk, eventSink: (SelfTestUiEvent) -> Unit) {
    // MEDIUM and HIGH map to the same content, so the rendered screen does not tell those two
    // levels apart.
    when (risk) {
        Risk.NONE -> NoRiskContent(eventSink = eventSink)
        Risk.LOW -> LowRiskContent(eventSink = eventSink)
        Risk.MEDIUM, Risk.HIGH -> HigherRiskContent(eventSink = eventSink)
        // No follow-up action is offered for an unknown risk
        Risk.UNKNOWN -> {}
    }
}

/**
 * Shown for NONE risk: one centred button that emits OpenSetLimits; the modifier parameter keeps
 * its default because RiskSpecificContent never passes one.
 */
@Composable
private fun NoRiskContent(
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier) =
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PafButton(
            onClick = {eventSink(SelfTestUiEvent.OpenSetLimits)},
        ) {
            PafText(pafTextOf("SET LIMITS >"))
        }
    }
/**
 * Shown for LOW risk: the same centred single-button layout as the no-risk case, but the button
 * emits OpenPlayResponsibly.
 */
@Composable
private fun LowRiskContent(
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier
) =
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PafButton(
            onClick = {eventSink(SelfTestUiEvent.OpenPlayResponsibly)},
        ) {
            PafText(pafTextOf("PLAY RESPONSIBLY >"))
        }
    }

/**
 * Shown for MEDIUM and HIGH risk: a column with medium spacing that stacks a search-help button,
 * an explanatory paragraph and a self-exclusion button.
 */
@Composable
private fun HigherRiskContent(
    eventSink: (SelfTestUiEvent) -> Unit,
    modifier: Modifier = Modifier
) =
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Each button gets its own full-width Row so it is centred, while the paragraph between
        // them stays start-aligned with the column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            PafButton(
                onClick = { eventSink(SelfTestUiEvent.OpenSearchHelp) },
            ) {
                PafText(pafTextOf("SEARCH HELP >"))
            }
        }
        // Unlike the hard-coded button labels, this paragraph comes from a string resource.
        PafText(
            text = pafTextOf(R.string.text_play_responsibly),
            style = PafTheme.typography.regular
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Emits OpenSelfExclusion; this is the last element in the card for the higher-risk
            // branch.
            PafButton(
                onClick = {eventSink(SelfTestUiEvent.OpenSelfExclusion)},
            ) {
                PafText(pafTextOf("SELF EXCLUSION >"))
            }
        }
    }

/**
 * Previews pass a no-op eventSink, so the buttons render but tapping them has no effect.
 */
@Preview
@Composable
private fun SelfTestNoRiskPreview() {
    PafTheme {
        SelfTestCompletedContent(
            uiState = SelfTestSuccessUiState.Completed(
                heading = "Self test completed",
                text = "Thank you for completing the self test.",
                risk = Risk.NONE,
            ),
            eventSink = {}
        )
    }
}

@Preview
@Composable
private fun SelfTestLowRiskPreview() {
    PafTheme {
        SelfTestCompletedContent(
            uiState = SelfTestSuccessUiState.Completed(
                heading = "Self test completed",
                text = "Thank you for completing the self test.",
                risk = Risk.LOW,
            ),
            eventSink = {}
        )
    }
}

/**
 * This HIGH preview also stands for MEDIUM, since both take the same branch in
 * RiskSpecificContent.
 */
@Preview
@Composable
private fun SelfTestCompletedHighRiskPreview() {
    PafTheme {
        SelfTestCompletedContent(
            uiState = SelfTestSuccessUiState.Completed(
                heading = "Self test completed",
                text = "Thank you for completing the self test.",
                risk = Risk.HIGH,
            ),
            eventSink = {}
        )
    }
}
