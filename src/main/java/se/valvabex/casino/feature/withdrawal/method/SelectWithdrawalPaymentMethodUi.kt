/*
 * Renders the method-selection step of a withdrawal from a single WithdrawalMethodUiState and
 * turns taps into events on three separate sinks: general withdrawal events, Swish events and
 * account-selection events. The top-level composable picks one branch in a fixed priority order.
 * The private composables then draw either the saved-account list or the payment-method list, and
 * both share one layout: rows with radio buttons, a weighted spacer, an animated error line, a
 * withdraw button that is disabled until something is selected, and a back button. Apart from
 * remembered interaction sources, the composables keep no state; every selection is read from
 * uiState and changes only when the owner of the sinks updates that state.
 */
package se.valvabex.casino.feature.withdrawal.method

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.core.resources.R as CoreR
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafRadioButton
import com.valvabex.ui.components.inputfield.PafInputFieldStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.list.ExternalContentListItem
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.withdrawal.PaymentMethodUi
import se.valvabex.casino.feature.withdrawal.R
import se.valvabex.casino.feature.withdrawal.WithdrawalError
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

/**
 * Method step of the withdrawal: an error, a loading list, the Swish phone number, or either the
 * saved-account list or the payment method list, depending on uiState.
 */
@Composable
fun SelectWithdrawalPaymentMethodUi(
    uiState: WithdrawalMethodUiState,
    withdrawalEventSink: (WithdrawalMethodUiEvent) -> Unit,
    swishEventSink: (SwishUiEvent) -> Unit,
    accountSelectionEventSink: (AccountSelectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every branch below uses fillMaxSize or a weighted spacer, and those fill the bounded, padded
    // height that this column provides.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of the branches sets the priority: an error beats loading, loading beats the
        // Swish flow, and the account-or-method choice applies only when all three flags are
        // false. For example, a state with both isError and isLoading set shows the error screen.
        when {
            // Back from the error screen sends Close, which leaves the whole step, rather than
            // BackToInitial.
            uiState.isError -> WithdrawalError(onBack = { withdrawalEventSink(WithdrawalMethodUiEvent.Close) })
            uiState.isLoading -> LoadingContent()
            // The TextFieldState is passed through unchanged, so typing edits the object held in
            // uiState and no event is sent per keystroke.
            uiState.showSwishFlow -> SwishContent(
                phoneNumber = uiState.phoneNumber,
                swishEventSink = swishEventSink,
            )

            else -> AnimatedContent(
                targetState = uiState.shouldShowAccounts,
                label = "Content state show accounts",
            ) { shouldShowAccounts ->
                if (shouldShowAccounts) {
                    // AnimatedContent is keyed only on shouldShowAccounts, so flipping that flag
                    // animates between the two lists, while changes within one list recompose
                    // without a transition. The add-method button is offered only when there is at
                    // least one payment method to switch to.
                    AccountSelection(
                        selection = uiState.accountSelection,
                        error = uiState.error,
                        accounts = uiState.selectableAccounts,
                        onUiEvent = withdrawalEventSink,
                        onAccountUiEvent = accountSelectionEventSink,
                        showPaymentMethodSelection = uiState.selectablePaymentMethods.isNotEmpty(),
                    )
                } else {
                    // Here showBackButton hides nothing. It only chooses which back event the
                    // method list's back button sends.
                    SelectWithdrawalPaymentMethod(
                        selectablePaymentMethods = uiState.selectablePaymentMethods,
                        selectedMethod = uiState.selectedMethod,
                        error = uiState.error,
                        eventSink = withdrawalEventSink,
                        showBackButton = uiState.selectableAccounts.isNotEmpty(),
                    )
                }
            }
        }
    }
}

/**
 * Lists saved accounts, one radio button per row. A row counts as selected when its id equals the
 * id of selection.account, so no row is checked while no account is selected. Selecting, adding a
 * new method and withdrawing go through the account sink, while back goes through the withdrawal
 * sink.
 */
@Composable
private fun AccountSelection(
    selection: WithdrawalAccountSelection,
    error: PafTextResource,
    accounts: ImmutableList<WithdrawalAccountUi>,
    onUiEvent: (WithdrawalMethodUiEvent) -> Unit,
    onAccountUiEvent: (AccountSelectionUiEvent) -> Unit,
    showPaymentMethodSelection: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
    ) {
        // The remembered interaction source has no key, so it belongs to the row's position in the
        // list and does not follow the account if the list is reordered. The same source is given
        // to the row and to its radio, and the radio's onClick is null, so only the row handles
        // the tap while both show the press.
        accounts.forEach { account ->
            val interactionSource = remember { MutableInteractionSource() }
            // A blank subtitle is passed as null instead of a slot that would draw empty text.
            ExternalContentListItem(
                onClick = { onAccountUiEvent(AccountSelectionUiEvent.SelectAccount(account)) },
                leading = { PafImage(account.provider.logo) },
                title = { PafText(account.title) },
                subtitle = if (account.subtitle.isEmpty()) null else {
                    { PafText(account.subtitle) }
                },
                interactionSource = interactionSource,
                trailing = {
                    PafRadioButton(
                        selected = selection.account?.id == account.id,
                        onClick = null,
                        interactionSource = interactionSource,
                    )
                },
            )
        }
        // This only sends NewPayoutMethod. The method list appears once the state turns
        // shouldShowAccounts false.
        if (showPaymentMethodSelection) {
            PafButton(
                onClick = { onAccountUiEvent(AccountSelectionUiEvent.NewPayoutMethod) },
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.SecondaryOnGrouped,
            ) {
                PafText(
                    text = pafTextOf(R.string.withdrawal_add_withdrawal_method),
                    modifier = Modifier.fillMaxWidth(),
                    color = PafTheme.legacyColors.primary,
                )
            }
        }
        // The weighted spacer takes up the leftover height, which keeps the error and the buttons
        // at the bottom however few rows there are.
        Spacer(modifier = Modifier.weight(1f))
        ErrorMessage(error)
        // The button is enabled once selection.account is non-null, which means after the owner of
        // the sinks has applied a SelectAccount event to the state.
        PafButton(
            onClick = { onAccountUiEvent(AccountSelectionUiEvent.WithdrawAccount) },
            modifier = Modifier.fillMaxWidth(),
            enabled = selection.account != null,
        ) {
            PafText(pafTextOf(R.string.label_withdrawal))
        }
        // Back from the account list always sends BackToInitial on the withdrawal sink.
        PafButton(
            onClick = { onUiEvent(WithdrawalMethodUiEvent.BackToInitial) },
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
        ) {
            PafText(pafTextOf(CoreR.string.action_back))
        }
    }
}

/**
 * Uses the same layout as AccountSelection but for payment methods, and every event goes through
 * the one withdrawal sink. A method counts as selected when its provider equals the provider of
 * selectedMethod, so two methods with the same provider would both show as checked.
 */
@Composable
private fun SelectWithdrawalPaymentMethod(
    selectablePaymentMethods: ImmutableList<PaymentMethodUi>,
    selectedMethod: PaymentMethodUi?,
    error: PafTextResource,
    eventSink: (WithdrawalMethodUiEvent) -> Unit,
    showBackButton: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
    ) {
        selectablePaymentMethods.forEach { method ->
            val interactionSource = remember { MutableInteractionSource() }
            PaymentMethodCard(
                method = method,
                onClick = { eventSink(WithdrawalMethodUiEvent.PaymentMethodSelected(method)) },
                interactionSource = interactionSource,
                trailingContent = {
                    PafRadioButton(
                        selected = selectedMethod?.provider == method.provider,
                        onClick = null,
                        interactionSource = interactionSource,
                    )
                },
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        ErrorMessage(error)
        // WithdrawMethod can only be sent while selectedMethod is non-null.
        PafButton(
            onClick = { eventSink(WithdrawalMethodUiEvent.WithdrawMethod) },
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedMethod != null,
        ) {
            PafText(pafTextOf(R.string.label_withdrawal))
        }
        // Returns to the account list when accounts exist, otherwise to the amount step.
        PafButton(
            onClick = {
                if (showBackButton) eventSink(WithdrawalMethodUiEvent.BackToAccount)
                else eventSink(WithdrawalMethodUiEvent.BackToInitial)
            },
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
        ) {
            PafText(pafTextOf(CoreR.string.action_back))
        }
    }
}

/**
 * The title comes from the provider's display name. When no interaction source is passed, each
 * card remembers its own; the method list passes one so that the trailing radio can share it.
 */
@Composable
private fun PaymentMethodCard(
    method: PaymentMethodUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingContent: @Composable () -> Unit = {},
) {
    ExternalContentListItem(
        onClick = onClick,
        leading = { PafImage(method.provider.logo) },
        title = { PafText(method.provider.displayName) },
        subtitle = if (method.subtitle.isEmpty()) null else {
            { PafText(method.subtitle) }
        },
        interactionSource = interactionSource,
        modifier = modifier,
        trailing = trailingContent,
    )
}

/**
 * Animates between error values. An empty resource draws nothing, so clearing the error animates
 * the old text out.
 */
@Composable
private fun ErrorMessage(error: PafTextResource) {
    AnimatedContent(targetState = error, label = "error message") { errorMessage ->
        if (errorMessage.isNotEmpty()) {
            PafText(errorMessage, color = PafTheme.legacyColors.error)
        }
    }
}

/**
 * The field only checks for non-empty text and applies no number format here. Back sends
 * ResetSwish, not a withdrawal event.
 */
@Composable
private fun SwishContent(
    phoneNumber: TextFieldState,
    swishEventSink: (SwishUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
    ) {
        PafTextField(
            state = phoneNumber,
            modifier = Modifier.fillMaxWidth(),
            inputStyle = PafInputTypeStyle.Phone,
            fieldStyle = PafInputFieldStyle.Grouped,
            imeAction = ImeAction.Done,
            placeholder = { PafText(pafTextOf(R.string.withdrawal_swish_phone_number_placeholder)) },
        )
        Spacer(modifier = Modifier.weight(1f))
        // Reading phoneNumber.text during composition makes this enabled flag follow each edit;
        // one character is enough to enable the button.
        PafButton(
            onClick = { swishEventSink(SwishUiEvent.OpenSwishApp) },
            modifier = Modifier.fillMaxWidth(),
            enabled = phoneNumber.text.isNotEmpty(),
        ) {
            PafText(pafTextOf(R.string.withdrawal_open_swish_app))
        }
        PafButton(
            onClick = { swishEventSink(SwishUiEvent.ResetSwish) },
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
        ) {
            PafText(pafTextOf(CoreR.string.action_back))
        }
    }
}

/**
 * Shows loading placeholders with no data behind them.
 */
@Composable
private fun LoadingContent() {
    Column(verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)) {
        // Three shimmering rows stand in for the method list.
        repeat(3) {
            // Each row has a no-op click and a one-space title, so the row lays out a line of text
            // for the shimmer to cover.
            ExternalContentListItem(
                onClick = {},
                leading = {},
                title = { PafText(pafTextOf(" ")) },
                modifier = Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            )
        }
    }
}
