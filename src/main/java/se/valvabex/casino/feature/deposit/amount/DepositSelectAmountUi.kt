/*
 * Draws the deposit amount screen in Compose from a DepositAmountUiState and reports user actions
 * through event callbacks instead of changing that state itself. AmountContent shows one of three
 * things: a full-screen error, the amount layout, or a Swish phone-number step. The amount layout
 * has preset amount cards, a bounded stepper, an optional support text and a daily limit row, then
 * the chosen account card and a floating start button. Taps become DepositAmountUiEvent or
 * SwishUiEvent values. The preview functions build sample states from one fixed mock account.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.currency.PafCurrencyHelper
import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.components.PafAmountStepper
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.rememberPafAmountStepperState
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.inputfield.PafInputFieldStyle
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant
import se.valvabex.casino.feature.deposit.R
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * Lays out the amount section and the account area in a scrolling column inside a Box, so the
 * start button can sit over the bottom of the Box instead of scrolling away. Every action goes out
 * through eventSink.
 */
@Composable
private fun AmountAndProviderContent(
    state: DepositAmountUiState,
    modifier: Modifier = Modifier,
    eventSink: (DepositAmountUiEvent) -> Unit
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(PafTheme.spacing.large)
                .padding(bottom = 56.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(space = PafTheme.spacing.xxxl),
            horizontalAlignment = Alignment.Start,
        ) {
            // The card is still composed while loading, and the placeholder modifier covers it
            // with a shimmer. Its contents read whatever the state already holds.
            PafCard(
                modifier = Modifier.placeholder(
                    visible = state.isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
                contentPadding = PaddingValues(PafTheme.spacing.xl)
            ) {
                // The section's error text comes from supportAmountText. Amount taps do not update
                // the stepper here; they are only forwarded as AmountSelected events.
                SelectAmountSectionContent(
                    selectableAmounts = state.selectableAmounts,
                    onSelectAmount = { eventSink(DepositAmountUiEvent.AmountSelected(it)) },
                    errorText = state.supportAmountText,
                    dailyDepositLimit = state.depositLimit,
                    maxAmount = state.maxAllowedAmount,
                    minAmount = state.minAllowedAmount,
                    stepperState = state.pafStepperState,
                )
            }

            // Only switch content when going between "no account" and "some account"
            AnimatedContent(
                label = "Selecting mode",
                targetState = state.selectedAccount,
                contentKey = { account -> account == null },
            ) { preSelectedAccount ->
                if (preSelectedAccount != null) {
                    // The button under the preselected account is the way to another payment
                    // method.
                    Column(verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)) {
                        PreselectedAccountCard(account = preSelectedAccount)
                        PafButton(
                            onClick = { eventSink(DepositAmountUiEvent.SelectPaymentMethod) },
                            modifier = Modifier.fillMaxWidth(),
                            style = PafButtonStyle.SecondaryOnGrouped,
                            content = lambda_1,
                        )
                    }
                }
            }
        }

        // The start button is not shown while loading, so a deposit cannot start before the
        // amounts and limits arrive. It overlays the bottom of the Box rather than scrolling with
        // the content. Without an account it asks for a payment method instead.
        if (!state.isLoading) {
            // This uses no contentKey, unlike the account area above, so it animates on every
            // change of the selected account, including a switch from one account to another.
            AnimatedContent(
                targetState = state.selectedAccount,
                modifier = Modifier.align(Alignment.BottomStart),
                label = "Selected method",
            ) { account ->
                PafButton(
                    onClick = {
                        if (account == null) {
                            // With no account the start button asks for a payment method. The same
                            // submitEnabled flag gates this case and the Submit case.
                            eventSink(DepositAmountUiEvent.SelectPaymentMethod)
                        } else {
                            // The account comes from the AnimatedContent lambda, so during a
                            // transition each button submits the account it was drawn for. The
                            // amount is read from the current state when the button is clicked.
                            eventSink(DepositAmountUiEvent.Submit(account, state.amountInput))
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.xl),
                    enabled = state.submitEnabled,
                    elevation = ShadowElevationStyle.Floater,
                    content = if (account == null) lambda_2 else lambda_3,
                )
            }
        }
    }
}

/**
 * Shows the chosen account as a card, with the provider logo on the left and the title and
 * subtitle stacked on the right. The card is at least 62dp tall.
 */
@Composable
internal fun PreselectedAccountCard(
    account: DepositAccountUi,
    modifier: Modifier = Modifier,
) {
    PafCard(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 62.dp)
    ) {
        // Intrinsic min height fixes the row to its tallest child. That is what lets the logo box
        // below use fillMaxHeight to match the text column instead of growing without bound.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The border is drawn first and the contents are then clipped to the same small shape,
            // so the logo cannot paint past the rounded frame.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(1.dp, PafTheme.legacyColors.backgroundGrouped, PafTheme.shapes.s)
                    .clip(PafTheme.shapes.s),
                contentAlignment = Alignment.Center,
            ) {
                Box(modifier = Modifier.padding(PafTheme.spacing.small)) {
                    PafImage(account.provider.logo)
                }
            }
            // The weight gives the text column all the width the logo box does not use.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterStart,
            ) {
                Column {
                    ProvidePafTextStyle(PafTheme.typography.itemTitle) {
                        PafText(text = account.title)
                    }
                    ProvidePafTextStyle(PafTheme.typography.itemSubtitle) {
                        PafText(text = account.subtitle)
                    }
                }
            }
        }
    }
}

/**
 * Builds the amount picker: a title with the currency code, a wrapping row of preset amount cards,
 * a stepper limited to minAmount..maxAmount, then, when present, the error text and the daily
 * deposit limit row.
 */
@Composable
internal fun SelectAmountSectionContent(
    selectableAmounts: ImmutableList<SelectablePaymentAmount>,
    onSelectAmount: (SelectablePaymentAmount) -> Unit,
    errorText: PafTextResource,
    dailyDepositLimit: BigDecimal?,
    maxAmount: BigDecimal,
    minAmount: BigDecimal,
    stepperState: PafStepperState<BigDecimal>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafText(
            text = pafTextOf(R.string.deposit_amount_selection_title, PafCurrencyHelper.currencyCode),
            style = PafTheme.typography.regularSemibold, color = PafTheme.legacyColors.textPlaceholder
        )
        Spacer(modifier = Modifier.size(PafTheme.spacing.medium))

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        ) {
            // Disabled amounts are still drawn. AmountCardAction drops their clicks. The weight
            // shares each flow line's width among the cards that land on it.
            selectableAmounts.forEach { selectablePaymentAmount ->
                val isEnabled = selectablePaymentAmount.enabled
                AmountCardAction(
                    onClick = { onSelectAmount(selectablePaymentAmount) },
                    enabled = isEnabled,
                    selectableAmount = selectablePaymentAmount.selectable,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.size(PafTheme.spacing.xxxl))

        // The stepper keeps its current value in stepperState, which comes from the UI state. Only
        // the bounds are passed in from here.
        PafAmountStepper(
            modifier = Modifier.fillMaxWidth(),
            minAmount = minAmount,
            maxAmount = maxAmount,
            state = stepperState
        )
        // The error text and the space above it are added only when the text is not empty, so an
        // empty support text takes up no room.
        if (errorText.isNotEmpty()) {
            Spacer(modifier = Modifier.size(PafTheme.spacing.xxxl))
            PafText(
                text = errorText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = PafTheme.legacyColors.error
            )
        }

        // The limit row shows only for a positive limit. A null, zero or negative limit hides it.
        // Because the check uses compareTo, a limit of 0.00 also counts as zero. A limit of 1000
        // shows the label and the formatted amount side by side.
        AnimatedContent(targetState = dailyDepositLimit, label = "Deposit limit") { limit ->
            if (limit != null && limit > BigDecimal.ZERO) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = PafTheme.spacing.xl),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PafText(
                        text = pafTextOf(R.string.deposit_daily_limit_label),
                        modifier = Modifier.weight(1f)
                    )
                    PafText(text = pafTextOf(limit.pafFormatCurrency("-")))
                }
            }
        }
    }
}

/**
 * A single Swish account used by the previews below. It allows 100 to 10000, and its last-use time
 * is set to the earliest possible instant.
 */
internal val depositAccountsMock = persistentListOf(
    DepositAccountUi(
        id = AccountId("swish:+46700000000"),
        name = "Swish",
        phoneNumber = null,
        title = pafTextOf("Swish"),
        subtitle = pafTextOf("+46 70 000 00 00"),
        provider = TransactionMethodProvider.SWISH,
        gateway = TransactionMethodGateway.PIQ,
        maxAmount = BigDecimal.valueOf(10000),
        minAmount = BigDecimal.valueOf(100),
        lastUsed = Instant.DISTANT_PAST,
    ),
)

/**
 * This is composable because it remembers a text field state and a stepper state. Its defaults
 * are: not loading, submit disabled, no preset amounts, an empty support text, and an allowed
 * range of 0 to 10000.
 */
@Composable
private fun previewAmountUiState(
    depositLimit: BigDecimal? = null,
    selectedAccount: DepositAccountUi? = null,
    isError: Boolean = false,
    showSwishFlow: Boolean = false,
) = DepositAmountUiState(
    depositLimit = depositLimit,
    selectedAccount = selectedAccount,
    selectableAmounts = persistentListOf(),
    amountInput = BigDecimal.ZERO,
    supportAmountText = emptyPafText(),
    submitEnabled = false,
    isLoading = false,
    minAllowedAmount = BigDecimal.ZERO,
    maxAllowedAmount = BigDecimal.valueOf(10000),
    walletBalance = BigDecimal.ZERO,
    isError = isError,
    showSwishFlow = showSwishFlow,
    phoneNumber = rememberTextFieldState(),
    pafStepperState = rememberPafAmountStepperState(),
)

/**
 * With a limit of 1000 and no account, this shows the limit row and the start button that asks for
 * a payment method.
 */
@Preview
@Composable
private fun SelectAmountSectionContentPreview() {
    val validator = remember { AmountValidator { true } }
    PafTheme {
        AmountContent(
            state = previewAmountUiState(
                depositLimit = BigDecimal.valueOf(1000),
            ),
            eventSink = {},
            swishEventSink = {},
        )
    }
}

/**
 * isError makes AmountContent draw only the full-screen error view.
 */
@Preview
@Composable
private fun SelectAmountSectionErrorPreview() {
    val validator = remember { AmountValidator { true } }
    PafTheme {
        AmountContent(
            state = previewAmountUiState(
                isError = true,
            ),
            eventSink = {},
            swishEventSink = {},
        )
    }
}

/**
 * The Swish flow needs both the flag and an account. That is why the mock account is passed as
 * well.
 */
@Preview
@Composable
private fun SelectAmountSectionSwishPreview() {
    val validator = remember { AmountValidator { true } }
    PafTheme {
        AmountContent(
            state = previewAmountUiState(
                showSwishFlow = true,
                selectedAccount = depositAccountsMock.first(),
            ),
            eventSink = {},
            swishEventSink = {},
        )
    }
}

/**
 * With an account and a limit, this shows the account card, the change-method button and the
 * Submit variant of the start button.
 */
@Preview
@Composable
private fun SelectAmountSectionWithAccountPreview() {
    val validator = remember { AmountValidator { true } }
    PafTheme {
        AmountContent(
            state = previewAmountUiState(
                depositLimit = BigDecimal.valueOf(1000),
                selectedAccount = depositAccountsMock.first(),
            ),
            eventSink = {},
            swishEventSink = {},
        )
    }
}

/**
 * Entry point for the screen. The error state takes priority over everything. Otherwise it
 * animates between the Swish step and the amount layout as showSwishFlow changes.
 */
@Composable
fun AmountContent(
    state: DepositAmountUiState,
    eventSink: (DepositAmountUiEvent) -> Unit,
    swishEventSink: (SwishUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state.isError) {
        PafFullScreenErrorView(modifier = modifier)
    } else {
        AnimatedContent(
            targetState = state.showSwishFlow,
            modifier = modifier,
            label = "content"
        ) { showSwishFlow ->
            if (showSwishFlow && state.selectedAccount != null) {
                // The phone number field edits the TextFieldState held in the UI state directly.
                // Typed text therefore needs no event.
                SwishContent(
                    phoneNumber = state.phoneNumber,
                    account = state.selectedAccount,
                    amountInput = state.amountInput,
                    swishEventSink = swishEventSink
                )
            } else {
                AmountAndProviderContent(
                    state = state,
                    eventSink = eventSink
                )
            }
        }
    }
}

/**
 * The Swish step: a phone number field at the top, and two buttons pushed to the bottom, one to
 * open the Swish app and one to leave the flow.
 */
@Suppress("MagicNumber")
@Composable
private fun SwishContent(
    phoneNumber: TextFieldState,
    account: DepositAccountUi,
    amountInput: BigDecimal,
    swishEventSink: (SwishUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Contact info Input
        PafTextField(
            state = phoneNumber,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = PafTheme.spacing.small,
                    bottom = PafTheme.spacing.small,
                ),
            inputStyle = PafInputTypeStyle.Phone,
            fieldStyle = PafInputFieldStyle.Grouped,
            imeAction = ImeAction.Done,
            placeholder = { PafText(text = pafTextOf(R.string.deposit_swish_phone_number_label)) }
        )

        // The weighted spacer takes all the free height, which pins the buttons below it to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // The remember keys rebuild the click lambda when the sink, account or amount changes, so
        // the event never carries a stale amount. The button is enabled only when the field has
        // text, and since the text is read from TextFieldState, it re-evaluates as the user types.
        PafButton(
            onClick = remember(swishEventSink, account, amountInput) {
                { swishEventSink(SwishUiEvent.OpenSwishApp(account, amountInput)) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = phoneNumber.text.isNotEmpty(),
            elevation = ShadowElevationStyle.Floater,
        ) {
            PafText(text = pafTextOf(R.string.deposit_swish_open_app))
        }
        Spacer(Modifier.size(PafTheme.spacing.xl))
        // Sends ResetSwish. How the screen leaves the Swish step depends on how the state is
        // updated in response to that event.
        PafButton(
            onClick = remember(swishEventSink) { { swishEventSink(SwishUiEvent.ResetSwish) } },
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped
        ) {
            PafText(text = pafTextOf(R.string.deposit_swish_cancel))
        }
    }
}

/**
 * A preset amount card. It is always clickable as a surface, but onClick runs only when enabled is
 * true. The shown value is the result of invoking selectableAmount, formatted with pafFormatAmount
 * and cut to one line with an ellipsis.
 */
@Composable
private fun AmountCardAction(
    onClick: () -> Unit,
    enabled: Boolean,
    selectableAmount: SelectableAmount,
    modifier: Modifier = Modifier,
) {
    PafCard(
        modifier = modifier,
        style = PafCardStyle.Regular,
        elevation = ShadowElevationStyle.AlmostFlat,
        interaction = PafSurfaceInteraction.Clickable(
            onClick = { if (enabled) onClick() },
        ),
    ) {
        PafText(
            text = pafTextOf(selectableAmount.invoke().pafFormatAmount()),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.largeSemibold, overflow = TextOverflow.Ellipsis, maxLines = 1,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
