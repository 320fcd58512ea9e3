/*
 * Renders the deposit flow as one screen whose top bar title and body both cross-fade as
 * uiState.step changes. Each step branch gets its state and event callbacks by calling its own
 * composable provider, and only inside that branch. Step data such as the selected account,
 * transaction body or requirements reaches the handlers through LaunchedEffect blocks keyed on
 * that data. This way the handlers rerun when the step carries new values, not on every
 * recomposition. Back navigation is passed straight to onBack.
 */
package se.valvabex.casino.feature.deposit

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar

import se.valvabex.casino.feature.deposit.amount.AmountContent
import se.valvabex.casino.feature.deposit.amount.DepositAmountUiEvent
import se.valvabex.casino.feature.deposit.amount.DepositAmountUiState
import se.valvabex.casino.feature.deposit.amount.SwishUiEvent
import se.valvabex.casino.feature.deposit.method.AccountSelectionUiEvent
import se.valvabex.casino.feature.deposit.method.DepositMethodUiEvent
import se.valvabex.casino.feature.deposit.method.DepositMethodUiState
import se.valvabex.casino.feature.deposit.method.SelectDepositPaymentMethodUi
import se.valvabex.casino.feature.deposit.provider.DepositProviderUi
import se.valvabex.casino.feature.deposit.provider.DepositProviderUiEvent
import se.valvabex.casino.feature.deposit.provider.DepositProviderUiState
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementUi
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementUiEvent
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementUiState

@Composable
fun DepositScreen(
    uiState: DepositUiState,
    amountUi: @Composable () -> Pair<DepositAmountUiState, Pair<(DepositAmountUiEvent) -> Unit, (SwishUiEvent) -> Unit>>,
    paymentMethodUi: @Composable () -> Pair<DepositMethodUiState, Pair<(DepositMethodUiEvent) -> Unit, (AccountSelectionUiEvent) -> Unit>>,
    providerFlowUiState: @Composable () -> Pair<DepositProviderUiState, (DepositProviderUiEvent) -> Unit>,
    requirementUi: @Composable () -> Pair<DepositRequirementUiState, (DepositRequirementUiEvent) -> Unit>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {
                    AnimatedContent(
                        targetState = uiState.step,
                        label = "title",
                        transitionSpec = {
                            fadeIn() togetherWith fadeOut()
                        }
                    ) { step ->
                        Column {
                            // Every step but method selection shows the deposit title.
                            depositScreenStepLambda(step)
                        }
                    }
                },
                navigationIcon = {
                    PafBackButton(onClick = onBack)
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The contentKey decides when a step change counts as new content. AmountSelection,
        // FulfillRequirements and Pending all map to "Initial", so moving between them (for
        // example Pending to AmountSelection) swaps content in place without a fade. Moving from
        // AmountSelection to PaymentMethodSelection changes the key to "Method selection" and
        // cross-fades.
        AnimatedContent(
            modifier = Modifier.fillMaxSize(),
            targetState = uiState.step,
            label = "Deposit flow",
            contentKey = { step ->
                when (step) {
                    is DepositStep.AmountSelection,
                    is DepositStep.FulfillRequirements,
                    DepositStep.Pending -> "Initial"
                    DepositStep.PaymentMethodSelection -> "Method selection"
                    is DepositStep.ProviderFlowFrame -> "Provider Flow"
                }
            }
        ) { step ->
            when (step) {
                is DepositStep.AmountSelection -> {
                    // The provider returns the state plus a nested pair of sinks. These are
                    // unpacked in two steps: first the state, then the general amount sink and the
                    // Swish sink.
                    val (uiState, events) = amountUi()
                    val (onEvent, onSwishEvent) = events

                    // Keyed on the selected account, so UpdateAccount is sent when the step first
                    // appears and again only when the step carries a different account.
                    LaunchedEffect(step.selectedAccount) {
                        // When the step holds no account, nothing is sent and the amount state
                        // keeps whatever account it already had.
                        step.selectedAccount.account?.let { account ->
                            onEvent(DepositAmountUiEvent.UpdateAccount(account))
                        }
                    }

                    AmountContent(
                        state = uiState,
                        eventSink = onEvent,
                        swishEventSink = onSwishEvent
                    )
                }

                is DepositStep.PaymentMethodSelection -> {
                    val (uiState, events) = paymentMethodUi()
                    // The first sink takes deposit method events and the second takes account
                    // selection events. Both are passed on separately.
                    val (onEvent, onAccountFlowEvent) = events

                    SelectDepositPaymentMethodUi(
                        uiState = uiState,
                        depositEventSink = onEvent,
                        accountSelectionEventSink = onAccountFlowEvent
                    )
                }

                is DepositStep.ProviderFlowFrame -> {
                    val (uiState, onEvent) = providerFlowUiState()

                    // Keyed on walletBalance and body, so the transaction runs once when this
                    // frame appears and again only if either value changes. Recompositions caused
                    // by uiState updates do not resend it.
                    LaunchedEffect(step.walletBalance, step.body) {
                        onEvent(DepositProviderUiEvent.ExecuteTransaction(step.walletBalance, step.body))
                    }

                    DepositProviderUi(
                        uiState = uiState,
                        eventSink = onEvent
                    )
                }

                is DepositStep.FulfillRequirements -> {
                    val (uiState, onEvent) = requirementUi()

                    // The requirement list is loaded on entry and reloaded only when the step
                    // brings a different list.
                    LaunchedEffect(step.requirements) {
                        onEvent(DepositRequirementUiEvent.Load(step.requirements))
                    }

                    // This effect first runs with the current isFinished value, usually false, and
                    // sends nothing. It reruns when the flag changes, so Finished goes out once
                    // when the state turns finished, or right on entry if it is already finished.
                    LaunchedEffect(uiState.isFinished) {
                        if (uiState.isFinished) {
                            onEvent(DepositRequirementUiEvent.Finished)
                        }
                    }

                    DepositRequirementUi(
                        uiState = uiState,
                        eventSink = onEvent
                    )
                }

                // Pending shows an empty full-size box. Because it shares the "Initial" key,
                // leaving it for amount selection or requirements does not animate.
                DepositStep.Pending -> Box(
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}
