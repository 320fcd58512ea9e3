/*
 * Shows the withdrawal requirement screen by switching on the requirement held in the UI state and
 * animating from one requirement to the next. A null requirement shows a shimmering placeholder
 * card. Block and unknown requirements show a fixed title and message card. The three actionable
 * requirements place their own flows inside a shared padded column. Those flows report back only
 * through eventSink: Close from the source-of-funds flow, and Next from the wealth and email
 * flows.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthRequirement
import com.valvabex.feature.sourceoffunds.SourceOfFundsRequirement
import com.valvabex.feature.verification.email.EmailValidationFlow
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.withdrawal.R

@Composable
fun WithdrawalRequirementUi(
    uiState: WithdrawalRequirementUiState,
    eventSink: (WithdrawalRequirementUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only currentRequirement drives what is shown; isLoading and isFinished are not read here. So
    // a state whose isLoading is true but whose requirement is non-null still shows that
    // requirement, and a new requirement value starts a content transition.
    AnimatedContent(
        targetState = uiState.currentRequirement,
        modifier = modifier,
        label = "Withdrawal requirement content",
    ) { requirement ->
        when (requirement) {
            // A null requirement is the only case that shows the loading placeholder, as the
            // loading preview below sets up.
            null -> WithdrawalRequirementLoading()

            WithdrawalRequirement.SourceOfFundsRequired -> {
                // This is the only branch that adds horizontal xl padding around its flow; the
                // other two content branches pass no modifier.
                WithdrawalRequirementContent(modifier = Modifier.padding(horizontal = PafTheme.spacing.xl)) {
                    // When this flow is dismissed it is reported as Close rather than Next, unlike
                    // the other two flows.
                    SourceOfFundsRequirement(
                        onClose = { eventSink(WithdrawalRequirementUiEvent.Close) },
                    )
                }
            }

            WithdrawalRequirement.SourceOfFundsBlock -> {
                // Blocked outcomes wire up no eventSink call, so this screen offers no action to
                // leave or advance from them.
                WithdrawalBlockedMessage(
                    title = pafTextOf(R.string.withdrawal_block_source_of_funds_title),
                    message = pafTextOf(R.string.withdrawal_block_source_of_funds_message),
                )
            }

            WithdrawalRequirement.SourceOfWealthRequired -> {
                WithdrawalRequirementContent {
                    SourceOfWealthRequirement(
                        onSuccess = { eventSink(WithdrawalRequirementUiEvent.Next) },
                    )
                }
            }

            // Unknown is handled like a block and shows its own title and message text.
            WithdrawalRequirement.Unknown -> {
                WithdrawalBlockedMessage(
                    title = pafTextOf(R.string.withdrawal_block_unknown_title),
                    message = pafTextOf(R.string.withdrawal_block_unknown_message),
                )
            }

            WithdrawalRequirement.VerifyEmailRequirement -> {
                WithdrawalRequirementContent {
                    EmailValidationFlow(
                        onSuccess = { eventSink(WithdrawalRequirementUiEvent.Next) },
                    )
                }
            }
        }
    }
}

@Composable
private fun WithdrawalRequirementContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Column's content normally has a ColumnScope receiver. The caller's plain lambda is wrapped
    // so it runs without that scope, and its children still stack with medium spacing.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
        content = { content() },
    )
}

@Composable
private fun WithdrawalBlockedMessage(
    title: PafTextResource,
    message: PafTextResource,
    modifier: Modifier = Modifier,
) {
    // Takes the full size with medium padding, then holds a single card, matching the outer layout
    // of the loading placeholder.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        PafCard(contentPadding = PaddingValues(PafTheme.spacing.xl)) {
            // The title is marked as a heading for accessibility. mergeDescendants is false, so it
            // is not merged with other nodes, and the title is centred while the message below is
            // start-aligned.
            PafText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) { heading() },
                textAlign = TextAlign.Center,
                style = PafTheme.typography.sectionTitle,
            )
            Spacer(Modifier.height(PafTheme.spacing.medium))
            PafText(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = PafTheme.typography.regular,
            )
        }
    }
}

@Composable
private fun WithdrawalRequirementLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty 72dp card with its placeholder always visible, so the shimmer runs for as long
        // as the requirement stays null.
        PafCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        ) {}
    }
}

/**
 * Renders one screen for each requirement from the preview provider, in light and dark themes and
 * at several font scales, with isLoading false.
 */
@Composable
@PreviewLightDark
@PreviewFontScale
private fun PreviewSuccessBlocked(
    @PreviewParameter(provider = WithdrawalRequirementProvider::class) requirement: WithdrawalRequirement,
) {
    PafTheme {
        WithdrawalRequirementUi(
            uiState = WithdrawalRequirementUiState(
                currentRequirement = requirement,
                isLoading = false,
                isFinished = false,
            ),
            eventSink = {},
        )
    }
}

@Composable
@PreviewLightDark
@PreviewFontScale
private fun PreviewLoading() {
    PafTheme {
        // Passes a null requirement with isLoading true, which reaches the placeholder branch.
        WithdrawalRequirementUi(
            uiState = WithdrawalRequirementUiState(null, isLoading = true, isFinished = false),
            eventSink = {},
        )
    }
}
