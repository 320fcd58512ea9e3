/*
 * Draws the withdrawal amount screen in Compose. It shows either a full-screen error view, or a
 * scrollable card and a continue button pinned to the bottom. The card holds the wallet balance,
 * quick-pick amount cards, an amount stepper, an optional support text and an optional daily limit
 * row. SelectWithdrawalAmountContent reads everything from WithdrawalAmountUiState and hands it
 * down to SelectAmountSectionContent, which draws one AmountCardAction per quick-pick amount. User
 * actions become WithdrawalAmountUiEvent values passed to eventSink. The typed amount lives in the
 * PafStepperState carried by the ui state, so these functions hold no state of their own beyond
 * scroll position.
 */
package se.valvabex.casino.feature.withdrawal.amount

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.currency.PafCurrencyHelper
import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.components.PafAmountStepper
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.rememberPafAmountStepperState
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.withdrawal.R
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless body of the amount card. Every value comes from the parameters, and the only output is
 * the onSelectAmount callback. Stepper edits go straight into amountStepperState, which the caller
 * owns.
 */
@Composable
internal fun SelectAmountSectionContent(
    selectableAmounts: ImmutableList<SelectablePaymentAmount>,
    onSelectAmount: (SelectablePaymentAmount) -> Unit,
    supportAmountText: PafTextResource,
    withdrawalLimit: BigDecimal?,
    maxAllowedAmount: BigDecimal,
    minAllowedAmount: BigDecimal,
    amountStepperState: PafStepperState<BigDecimal>,
    walletBalance: BigDecimal,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PafTheme.spacing.xxl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PafText(
                pafTextOf(R.string.withdrawal_balance),
                color = PafTheme.legacyColors.textPlaceholder,
                style = PafTheme.typography.regularSemibold
            )
            // The balance is formatted with its currency symbol, while the quick-pick cards below
            // use pafFormatAmount and show only the number.
            PafText(
                pafTextOf(walletBalance.pafFormatCurrency()),
                style = PafTheme.typography.navigationTitle
            )
        }
        // The currency code is passed as a format argument to the title string, so the title names
        // the currency that the amounts below are in.
        PafText(
            pafTextOf(R.string.withdrawal_amount_selection_title, PafCurrencyHelper.currencyCode),
            color = PafTheme.legacyColors.textPlaceholder,
            style = PafTheme.typography.regularSemibold
        )

        Spacer(modifier = Modifier.size(PafTheme.spacing.medium))
        // Each card takes weight(1f), so cards placed on the same line split that line's width
        // equally. Cards that do not fit wrap to a new line.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small)
        ) {
            selectableAmounts.forEach { selectableAmount ->
                val isClickable = selectableAmount.enabled
                // The selectable value is not yet a number. AmountCardAction invokes it to get the
                // BigDecimal it shows.
                val currentAmount = selectableAmount.selectable

                AmountCardAction(
                    onClick = { onSelectAmount(selectableAmount) },
                    enabled = isClickable,
                    selectableAmount = currentAmount,
                    modifier = Modifier
                        .weight(1f)
                )
            }
        }
        Spacer(modifier = Modifier.size(PafTheme.spacing.xxxl))
        // The stepper is bounded by minAllowedAmount and maxAllowedAmount, and it reads and writes
        // the shared amountStepperState.
        PafAmountStepper(
            modifier = Modifier.fillMaxWidth(),
            minAmount = minAllowedAmount,
            maxAmount = maxAllowedAmount,
            state = amountStepperState
        )
        // The spacer sits inside the check, so an empty support text leaves no extra gap under the
        // stepper.
        if (supportAmountText.isNotEmpty()) {
            Spacer(modifier = Modifier.size(PafTheme.spacing.xxxl))
            PafText(
                text = supportAmountText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = PafTheme.legacyColors.error
            )
        }
        // The content animates whenever withdrawalLimit changes. A null, zero or negative limit
        // renders nothing. For example, a limit of 20000 shows the row, and a later change to 0
        // animates the row away.
        AnimatedContent(
            targetState = withdrawalLimit,
            label = "Withdrawal limit"
        ) { limit ->
            if (limit != null && limit > BigDecimal.ZERO) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = PafTheme.spacing.xl),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PafText(
                        pafTextOf(R.string.withdrawal_daily_limit_label),
                        modifier = Modifier.weight(weight = 1f),
                    )
                    // Formats the animated `limit` rather than the outer withdrawalLimit.
                    PafText(pafTextOf(limit.pafFormatCurrency("-")))
                }
            }
        }
    }
}

/**
 * Draws one quick-pick amount as a clickable card. The enabled flag and the click handler are
 * passed straight into the card's Clickable interaction.
 */
@Composable
private fun AmountCardAction(
    onClick: () -> Unit,
    enabled: Boolean,
    selectableAmount: SelectableAmount,
    modifier: Modifier = Modifier
) {
    PafCard(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(
            isEnabled = enabled,
            onClick = onClick
        ),
        style = PafCardStyle.Regular,
        elevation = ShadowElevationStyle.AlmostFlat
    ) {
        // selectableAmount() is invoked on each composition to get the amount. maxLines = 1 with
        // an ellipsis keeps long numbers from growing a narrow weighted card taller than its
        // neighbours.
        PafText(
            text = pafTextOf(selectableAmount().pafFormatAmount()),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = PafTheme.typography.largeSemibold
        )
    }
}

/**
 * Top-level screen content. Rendering depends only on uiState, and every user action is sent to
 * eventSink as a WithdrawalAmountUiEvent.
 */
@Composable
fun SelectWithdrawalAmountContent(
    uiState: WithdrawalAmountUiState,
    eventSink: (WithdrawalAmountUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The error check comes before everything else. With isError set, nothing else is shown,
    // whatever isLoading holds.
    if (uiState.isError) {
        PafFullScreenErrorView(modifier = modifier)
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding is applied before verticalScroll, so the padded area stays fixed and only
            // the content inside it scrolls.
            Column(
                modifier = Modifier
                    .padding(PafTheme.spacing.large)
                    // keeps the scrolled content clear of the bottom-aligned button
                    .padding(bottom = 78.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(space = PafTheme.spacing.xxxl),
                horizontalAlignment = Alignment.Start
            ) {
                // While isLoading is true, a shimmer placeholder is drawn over the card. The
                // section content is still composed underneath, using whatever values the state
                // holds at that moment.
                PafCard(
                    modifier = Modifier
                        .placeholder(
                            visible = uiState.isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    contentPadding = PaddingValues(PafTheme.spacing.xl)
                ) {
                    SelectAmountSectionContent(
                        selectableAmounts = uiState.selectableAmounts,
                        onSelectAmount = { eventSink(WithdrawalAmountUiEvent.AmountSelected(it)) },
                        supportAmountText = uiState.supportAmountText,
                        withdrawalLimit = uiState.withdrawalLimit,
                        amountStepperState = uiState.pafStepperState,
                        minAllowedAmount = uiState.minAllowedAmount,
                        maxAllowedAmount = uiState.maxAllowedAmount,
                        walletBalance = uiState.walletBalance
                    )
                }
            }
            // The button is aligned to the bottom of the Box and sits over the scrolling column.
            // On click it sends the amountInput held by the uiState that built this composition.
            PafButton(
                onClick = { eventSink(WithdrawalAmountUiEvent.ChoosePayoutMethod(uiState.amountInput)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PafTheme.spacing.large)
                    .align(Alignment.BottomStart),
                enabled = uiState.submitEnabled,
                elevation = ShadowElevationStyle.Floater
            ) {
                // Label of the continue button.
                PafText(pafTextOf(R.string.withdrawal_continue))
            }
        }
    }
}

/**
 * Preview with fixed sample values and an eventSink that ignores every event.
 */
@Composable
@Preview
private fun PreviewWithdrawalSelectAmount() {
    // Remembered so that one validator, whose lambda returns true for any input, is shared by all
    // three sample amounts across recompositions.
    val amountValidator = remember { AmountValidator { true } }
    PafTheme {
        // The preview sets isError and isLoading to false, so it shows the card and button rather
        // than the error view or shimmer.
        SelectWithdrawalAmountContent(
            uiState = WithdrawalAmountUiState(
                submitEnabled = true,
                isLoading = false,
                isError = false,
                selectableAmounts = persistentListOf(
                    SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(100) } }),
                    SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(250) } }),
                    SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(500) } }),
                ),
                supportAmountText = emptyPafText(),
                amountInput = 10_000.toBigDecimal(),
                maxAllowedAmount = 10_000.toBigDecimal(),
                minAllowedAmount = 50_000.toBigDecimal(),
                withdrawalLimit = 20_000.toBigDecimal(),
                walletBalance = 20_000.toBigDecimal(),
                pafStepperState = rememberPafAmountStepperState()
            ),
            eventSink = {}
        )
    }
}
