/*
 * Shows the step of the deposit flow that matches the current deposit requirement, and animates
 * between steps when that requirement changes. DepositRequirementUi reads only the requirement
 * from the state and picks one of three layouts for it. A null requirement shows a shimmering
 * loading skeleton. Requirements the user can resolve host the matching feature screen inside
 * DepositRequirementContent. Blocking requirements show a fixed title and message card. The hosted
 * feature screens report back through eventSink as Close or Next, while blocked cards send no
 * events.
 */
package se.valvabex.casino.feature.deposit.requirement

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.data.transaction.model.requirements.DepositRequirement
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitsRequirement
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthRequirement
import com.valvabex.feature.sourceoffunds.SourceOfFundsRequirement
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.deposit.R

@Composable
private fun PreviewSuccess(requirement: DepositRequirement) {
    PafTheme {
        DepositRequirementUi(
            uiState = DepositRequirementUiState(requirement, false, false),
            eventSink = {},
        )
    }
}

/**
 * Renders the loading skeleton by passing a null requirement.
 */
@Preview
@Composable
private fun PreviewLoading() {
    PafTheme {
        DepositRequirementUi(
            uiState = DepositRequirementUiState(null, false, false),
            eventSink = {},
        )
    }
}

@Composable
fun DepositRequirementUi(
    uiState: DepositRequirementUiState,
    eventSink: (DepositRequirementUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda's currentRequirement is the state this content slot is drawing, which can be the
    // old value while a transition runs. So the when must switch on it and not on
    // uiState.currentRequirement.
    AnimatedContent(
        modifier = modifier,
        targetState = uiState.currentRequirement,
        label = "Deposit requirement content",
    ) { currentRequirement ->
        val onClose = { eventSink(DepositRequirementUiEvent.Close) }

        when (currentRequirement) {
            // Null means the requirement is not known yet, so a skeleton is shown instead of a
            // blocked message.
            null -> {
                DepositRequirementLoading()
            }

            DepositRequirement.SourceOfFundsRequired -> {
                // This is the only branch that adds horizontal padding here.
                // DepositRequirementContent pads only vertically, so the other hosted screens
                // reach the screen edges unless they pad themselves.
                DepositRequirementContent(
                    modifier = Modifier.padding(horizontal = PafTheme.spacing.xl)
                ) {
                    SourceOfFundsRequirement(onClose)
                }
            }

            DepositRequirement.SourceOfWealthRequired -> {
                DepositRequirementContent {
                    SourceOfWealthRequirement(
                        onSuccess = { eventSink(DepositRequirementUiEvent.Next) },
                    )
                }
            }

            DepositRequirement.SetDepositLimits -> {
                DepositRequirementContent {
                    SetDepositLimitsRequirement(
                        onSuccess = { eventSink(DepositRequirementUiEvent.Next) },
                    )
                }
            }

            // The five blocked branches differ only in their string pair. A new blocking
            // requirement needs its own title and message resources.
            DepositRequirement.SourceOfFundsBlock -> {
                DepositBlockedMessage(
                    title = pafTextOf(R.string.deposit_block_source_of_funds_title),
                    message = pafTextOf(R.string.deposit_block_source_of_funds_message)
                )
            }

            DepositRequirement.Unknown -> {
                DepositBlockedMessage(
                    title = pafTextOf(R.string.deposit_block_unknown_title),
                    message = pafTextOf(R.string.deposit_block_unknown_message)
                )
            }

            DepositRequirement.AllCategoriesFrozen -> {
                DepositBlockedMessage(
                    title = pafTextOf(R.string.deposit_block_all_categories_frozen_title),
                    message = pafTextOf(R.string.deposit_block_all_categories_frozen_message)
                )
            }

            DepositRequirement.DepositLimitReached -> {
                DepositBlockedMessage(
                    title = pafTextOf(R.string.deposit_block_limit_reached_title),
                    message = pafTextOf(R.string.deposit_block_limit_reached_message)
                )
            }

            DepositRequirement.SourceOfWealthBlock -> {
                DepositBlockedMessage(
                    title = pafTextOf(R.string.deposit_block_source_of_wealth_title),
                    message = pafTextOf(R.string.deposit_block_source_of_wealth_message)
                )
            }
        }
    }
}

@Composable
private fun DepositRequirementContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Padding is applied after fillMaxSize, so it insets the content inside the full-size area.
    // Any horizontal inset must come from the caller's modifier.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
    ) {
        content()
    }
}

@Composable
private fun DepositRequirementLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
    ) {
        // A single 72 dp card with empty content acts as the skeleton. Its placeholder is always
        // visible, so the shimmer runs for as long as the requirement stays null.
        PafCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 72.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            content = {},
        )
    }
}

/**
 * Shown for requirements the user cannot resolve on this screen. It offers no button and sends no
 * event, so leaving it is left to the surrounding screen.
 */
@Composable
private fun DepositBlockedMessage(
    title: PafTextResource,
    message: PafTextResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
    ) {
        PafCard(
            contentPadding = PaddingValues(all = PafTheme.spacing.xl),
        ) {
            // The heading semantics let screen readers jump to the title as a heading. The title
            // is centred, while the message below stays start-aligned for longer text.
            PafText(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { heading() },
                text = title,
                textAlign = TextAlign.Center,
                style = PafTheme.typography.sectionTitle,
            )

            // Separates the title from the message by the same small step the outer Column uses
            // between its children.
            Spacer(modifier = Modifier.height(PafTheme.spacing.small))

            PafText(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Start,
                style = PafTheme.typography.regular,
            )
        }
    }
}
