/*
 * Renders the deposit step where the user picks either a saved account or a payment method, driven
 * entirely by a DepositMethodUiState and reporting every choice through two event callbacks.
 * SelectDepositPaymentMethodUi shows an error screen, a shimmering placeholder or the content, and
 * the content animates between the account list and the method list according to
 * shouldShowAccounts. Each list marks its selection with a non-clickable radio button that shares
 * the row's interaction source, so the row stays the only tap target. The confirm buttons unlock
 * only once something is selected, and the back target depends on whether any accounts exist.
 * Previews build their states through one helper that derives shouldShowAccounts from the account
 * list.
 */
package se.valvabex.casino.feature.deposit.method

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafRadioButton
import com.valvabex.ui.components.list.ExternalContentListItem
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.strings.R as stringsR
import com.valvabex.ui.theme.PafTheme

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import se.valvabex.casino.feature.deposit.DepositError
import se.valvabex.casino.feature.deposit.DepositErrorMessage
import se.valvabex.casino.feature.deposit.PaymentMethodUi
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi
import se.valvabex.casino.feature.deposit.amount.depositAccountsMock

/**
 * Entry composable for the step; it keeps no selection of its own, so every visible choice comes
 * from uiState and every tap goes out as an event for the owner to turn into a new state.
 */
@Composable
fun SelectDepositPaymentMethodUi(
    uiState: DepositMethodUiState,
    depositEventSink: (event: DepositMethodUiEvent) -> Unit,
    accountSelectionEventSink: (event: AccountSelectionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Branch order matters: isError is tested first, so a state with both isError and
        // isLoading set shows the error screen, not the placeholder.
        when {
            uiState.isError -> DepositError(onBack = { depositEventSink.invoke(DepositMethodUiEvent.Close) })
            uiState.isLoading -> LoadingContent()
            else -> {
                // The lambda reads its own shouldShowAccounts argument rather than uiState, so
                // during the transition the outgoing screen keeps rendering with the value it was
                // shown for.
                AnimatedContent(
                    targetState = uiState.shouldShowAccounts,
                    label = "Content state show accounts"
                ) { shouldShowAccounts ->
                    if (shouldShowAccounts) {
                        // The new-payment-method button is offered only when there is at least one
                        // method to switch to; with an empty method list the account screen has no
                        // way forward to methods.
                        DepositAccountSelection(
                            selection = uiState.accountSelection,
                            error = uiState.error,
                            availableAccounts = uiState.selectableAccounts,
                            onUiEvent = depositEventSink,
                            onAccountUiEvent = accountSelectionEventSink,
                            showPaymentMethodSelection = uiState.selectablePaymentMethods.isNotEmpty()
                        )
                    } else {
                        // showBackButton is true whenever accounts exist, which sends the back tap
                        // to the account list instead of the initial screen.
                        SelectDepositPaymentMethod(
                            selectablePaymentMethods = uiState.selectablePaymentMethods,
                            selectedMethod = uiState.selectedMethod,
                            error = uiState.error,
                            eventSink = depositEventSink,
                            showBackButton = uiState.selectableAccounts.isNotEmpty(),
                            onClose = { depositEventSink.invoke(DepositMethodUiEvent.Close) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Account list plus its actions; the selection is read-only here and changes only when the owner
 * answers a SelectAccount event with new state.
 */
@Composable
private fun DepositAccountSelection(
    selection: DepositAccountSelection,
    error: PafTextResource,
    availableAccounts: ImmutableList<DepositAccountUi>,
    onUiEvent: (DepositMethodUiEvent) -> Unit,
    onAccountUiEvent: (AccountSelectionUiEvent) -> Unit,
    showPaymentMethodSelection: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before fillMaxSize, so its padding or size constraints take
    // effect first.
    Column(
        modifier = Modifier
            .then(modifier)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        AccountSelectionList(
            onAccountSelected = { account ->
                onAccountUiEvent.invoke(AccountSelectionUiEvent.SelectAccount(account))
            },
            selectedAccount = selection.account,
            activeAccounts = availableAccounts,
        )
        if (showPaymentMethodSelection) {
            PafButton(
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.SecondaryOnGrouped,
                elevation = ShadowElevationStyle.Floater,
                onClick = {
                    onAccountUiEvent.invoke(AccountSelectionUiEvent.NewPaymentMethod)
                },
                content = {
                    PafText(text = pafTextOf(stringsR.string.new_payment_method))
                }
            )
        }
        // The weighted spacer takes all leftover height of the full-size column, pinning the error
        // text and buttons to the bottom however few accounts are listed.
        Spacer(modifier = Modifier.weight(weight = 1f))
        // Keyed on the error text itself, so switching from one message to another, or to none,
        // runs the content transition.
        AnimatedContent(targetState = error, label = "error message") { error ->
            DepositErrorMessage(modifier = Modifier, error)
        }
        // Continue stays disabled while selection.account is null; when enabled it sends the whole
        // selection rather than only the account.
        PafButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            elevation = ShadowElevationStyle.Floater,
            enabled = selection.account != null,
            onClick = {
                onAccountUiEvent.invoke(AccountSelectionUiEvent.DepositAccount(selection))
            },
            content = {
                PafText(text = pafTextOf(stringsR.string.deposit_continue))
            }
        )
        // Unlike the method screen, back from the account list always goes to the initial step.
        PafButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
            onClick = {
                onUiEvent.invoke(DepositMethodUiEvent.BackToInitial)
            },
            content = {
                PafText(text = pafTextOf(stringsR.string.back_cta))
            }
        )
    }
}

/**
 * Public method-list screen; selectedMethod null means nothing is chosen yet, which keeps the
 * confirm button disabled.
 */
@Composable
fun SelectDepositPaymentMethod(
    selectablePaymentMethods: ImmutableList<PaymentMethodUi>,
    selectedMethod: PaymentMethodUi?,
    error: PafTextResource,
    eventSink: (DepositMethodUiEvent) -> Unit,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // One card per method in list order; the remembered interaction source is tied to the loop
        // position, so it follows the index rather than a particular method.
        selectablePaymentMethods.forEach { paymentMethodUi ->
            val interactionSource = remember { MutableInteractionSource() }
            // The radio compares providers, not object identity, so a selected method still shows
            // as checked after the list is rebuilt with new PaymentMethodUi instances.
            PaymentMethodCard(
                onClick = { eventSink.invoke(DepositMethodUiEvent.PaymentMethodSelected(paymentMethodUi)) },
                method = paymentMethodUi,
                interactionSource = interactionSource,
                trailingContent = {
                    PafRadioButton(
                        selected = selectedMethod?.provider == paymentMethodUi.provider,
                        onClick = null,
                        interactionSource = interactionSource
                    )
                },
            )
        }

        Spacer(modifier = Modifier.weight(weight = 1f))

        AnimatedContent(targetState = error, label = "error message") { error ->
            DepositErrorMessage(modifier = Modifier, error)
        }

        // SaveMethod can only be sent while a method is selected.
        PafButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            elevation = ShadowElevationStyle.Floater,
            enabled = (selectedMethod != null),
            onClick = {
                eventSink.invoke(DepositMethodUiEvent.SaveMethod)
            },
            content = {
                PafText(text = pafTextOf(stringsR.string.have_wallet))
            }
        )
        // Example: with two saved accounts, back emits BackToAccount; with none, it emits
        // BackToInitial.
        PafButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
            onClick = {
                if (showBackButton) eventSink.invoke(DepositMethodUiEvent.BackToAccount)
                else eventSink.invoke(DepositMethodUiEvent.BackToInitial)
            },
            content = {
                PafText(text = pafTextOf(stringsR.string.back_cta))
            }
        )

    }
}

/**
 * Public and marked for tests so a card can be exercised alone; the default interaction source is
 * used only when the caller passes none.
 */
@VisibleForTesting
@Composable
fun PaymentMethodCard(
    onClick: () -> Unit,
    method: PaymentMethodUi,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingContent: @Composable () -> Unit = {},
) {
    // An empty subtitle is passed as null so the list item leaves out the subtitle slot entirely.
    ExternalContentListItem(
        onClick = onClick,
        leading = {
            PafImage(method.provider.logo)
        },
        title = {
            PafText(method.provider.displayName)
        },
        subtitle = if (method.subtitle.isEmpty()) null else {
            {
                PafText(method.subtitle)
            }
        },
        interactionSource = interactionSource,
        modifier = modifier,
        trailing = trailingContent,
    )
}

/**
 * Rows are matched to the selection by id, so an equal account from a newer state still shows its
 * radio as selected.
 */
@Composable
private fun AccountSelectionList(
    onAccountSelected: (DepositAccountUi) -> Unit,
    selectedAccount: DepositAccountUi?,
    activeAccounts: ImmutableList<DepositAccountUi>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // Each row's radio has onClick null and shares the row's interaction source, so a tap
        // anywhere on the row selects and the radio shows the same press feedback.
        activeAccounts.forEach { account ->
            val interactionSource = remember { MutableInteractionSource() }
            ExternalContentListItem(
                onClick = {
                    onAccountSelected.invoke(account)
                },
                leading = {
                    PafImage(account.provider.logo)
                },
                title = {
                    PafText(account.title)
                },
                subtitle = if (account.subtitle.isEmpty()) null else {
                    {
                        PafText(account.subtitle)
                    }
                },
                interactionSource = interactionSource,
                trailing = {
                    PafRadioButton(
                        selected = (selectedAccount?.id == account.id),
                        onClick = null,
                        interactionSource = interactionSource
                    )
                }
            )
        }
    }
}

/**
 * Skeleton shown while loading: three real cards dressed as placeholders so the shimmer matches
 * the final layout's size and spacing.
 */
@Composable
private fun LoadingContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Three is a fixed count independent of how many methods will actually load.
        repeat(3) {
            val interactionSource = remember { MutableInteractionSource() }
            // The method values only give the card something to lay out; the placeholder modifier
            // covers the content and the empty click handler makes taps do nothing.
            PaymentMethodCard(
                method = PaymentMethodUi(
                    subtitle = pafTextOf(" "),
                    minAmount = BigDecimal.ZERO,
                    maxAmount = BigDecimal.ZERO,
                    canAddAccount = false,
                    accounts = persistentListOf(),
                    gateway = TransactionMethodGateway.PIQ,
                    provider = TransactionMethodProvider.SWISH,
                ),
                modifier = Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                interactionSource = interactionSource,
                onClick = { /* no click */ },
                trailingContent = {},
            )
        }
    }
}

/**
 * Builds preview states; shouldShowAccounts follows the account list, so passing any accounts
 * opens the account screen first.
 */
private fun previewMethodUiState(
    selectablePaymentMethods: ImmutableList<PaymentMethodUi> = persistentListOf(),
    selectableAccounts: ImmutableList<DepositAccountUi> = persistentListOf(),
    isLoading: Boolean = false,
) = DepositMethodUiState(
    selectedMethod = null,
    selectablePaymentMethods = selectablePaymentMethods,
    accountSelection = DepositAccountSelection.None,
    error = emptyPafText(),
    selectableAccounts = selectableAccounts,
    shouldShowAccounts = selectableAccounts.isNotEmpty(),
    isLoading = isLoading,
    isError = false,
)

/**
 * Loading preview: isLoading true with no error shows the three shimmer cards.
 */
@Preview
@Composable
private fun SelectPaymentMethodUiLoadingPreview() {
    PafTheme {
        Surface {
            SelectDepositPaymentMethodUi(
                uiState = previewMethodUiState(isLoading = true),
                accountSelectionEventSink = {},
                depositEventSink = {}
            )
        }
    }
}

/**
 * Two sample methods with zero limits and empty account lists, enough to show logos, names,
 * subtitles and radios.
 */
private val mockPayments = persistentListOf(
    PaymentMethodUi(
        provider = TransactionMethodProvider.SWISH,
        subtitle = pafTextOf("Easy, instant mobile payment."),
        minAmount = BigDecimal.ZERO,
        maxAmount = BigDecimal.ZERO,
        canAddAccount = true,
        accounts = persistentListOf(),
        gateway = TransactionMethodGateway.PIQ,
    ),
    PaymentMethodUi(
        provider = TransactionMethodProvider.CARD,
        subtitle = pafTextOf("Secure payments with every card."),
        minAmount = BigDecimal.ZERO,
        maxAmount = BigDecimal.ZERO,
        canAddAccount = true,
        accounts = persistentListOf(),
        gateway = TransactionMethodGateway.PPS,
    )
)

/**
 * No accounts, so shouldShowAccounts is false and the method list appears, with back pointing to
 * the initial step.
 */
@Preview
@Composable
private fun SelectPaymentMethodUiPreview() {
    PafTheme {
        Surface {
            SelectDepositPaymentMethodUi(
                uiState = previewMethodUiState(selectablePaymentMethods = mockPayments),
                accountSelectionEventSink = {},
                depositEventSink = {}
            )
        }
    }
}

/**
 * With depositAccountsMock the account list shows first, and because methods exist the
 * new-payment-method button is visible.
 */
@Preview
@Composable
private fun SelectPaymentMethodUiWithAccountsPreview() {
    PafTheme {
        Surface {
            SelectDepositPaymentMethodUi(
                uiState = previewMethodUiState(
                    selectablePaymentMethods = mockPayments,
                    selectableAccounts = depositAccountsMock,
                ),
                accountSelectionEventSink = {},
                depositEventSink = {}
            )
        }
    }
}
