/*
 * Renders the withdrawal flow as one scaffold whose top-bar title and body both switch on
 * withdrawalUiState.step. Each step gets its state and event handler from a composable lambda
 * supplied by the caller. That lambda is called only inside its step's branch, so it is composed
 * only while that step is shown. The requirement and provider steps send the data their step
 * carries to their handlers through LaunchedEffect, which starts loading or executing when the
 * step appears or its data changes.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar

import se.valvabex.casino.feature.withdrawal.amount.SelectWithdrawalAmountContent
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountUiEvent
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountUiState
import se.valvabex.casino.feature.withdrawal.method.AccountSelectionUiEvent
import se.valvabex.casino.feature.withdrawal.method.SelectWithdrawalPaymentMethodUi
import se.valvabex.casino.feature.withdrawal.method.SwishUiEvent
import se.valvabex.casino.feature.withdrawal.method.WithdrawalMethodUiEvent
import se.valvabex.casino.feature.withdrawal.method.WithdrawalMethodUiState
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUi
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUiEvent
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUiState
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUi
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUiEvent
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUiState

/**
 * The payment-method lambda returns its handlers as a Triple ordered method, Swish, account
 * selection, and the body destructures them in that order.
 */
@Composable
fun WithdrawalScreen(
    withdrawalUiState: WithdrawalUiState,
    amountUi: @Composable () -> Pair<WithdrawalAmountUiState, (WithdrawalAmountUiEvent) -> Unit>,
    paymentMethodUi: @Composable () -> Pair<WithdrawalMethodUiState, Triple<(WithdrawalMethodUiEvent) -> Unit, (SwishUiEvent) -> Unit, (AccountSelectionUiEvent) -> Unit>>,
    providerFlowUiState: @Composable () -> Pair<WithdrawalProviderUiState, (WithdrawalProviderUiEvent) -> Unit>,
    requirementUi: @Composable () -> Pair<WithdrawalRequirementUiState, (WithdrawalRequirementUiEvent) -> Unit>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title crossfades whenever the step changes, and WithdrawalScreenStepContent draws the
    // title for each step.
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {
                    AnimatedContent(
                        targetState = withdrawalUiState.step,
                        transitionSpec = {
                            fadeIn() togetherWith fadeOut()
                        },
                        label = "title",
                        content = WithdrawalScreenStepContent,
                    )
                },
                navigationIcon = {
                    PafBackButton(onClick = onBack)
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // For example, AmountSelection to Pending keeps the key "Initial", so the body swaps in
        // place. AmountSelection to PaymentMethodSelection changes the key and runs the
        // AnimatedContent transition.
        AnimatedContent(
            targetState = withdrawalUiState.step,
            label = "Withdrawal flow",
            // Steps sharing a key are treated as the same content and do not animate between each other
            contentKey = { targetStep ->
                when (targetStep) {
                    is WithdrawalStep.AmountSelection,
                    WithdrawalStep.Pending,
                    is WithdrawalStep.FulfillRequirements,
                    -> "Initial"

                    WithdrawalStep.PaymentMethodSelection -> "Method selection"
                    is WithdrawalStep.ProviderFlowFrame -> "Provider Flow"
                }
            },
        ) { step ->
            when (step) {
                is WithdrawalStep.AmountSelection -> {
                    // The amount state source is composed here, so it exists only while this step
                    // is on screen.
                    val (state, emit) = amountUi()
                    SelectWithdrawalAmountContent(state, emit)
                }

                is WithdrawalStep.FulfillRequirements -> {
                    val (state, emit) = requirementUi()
                    // Keyed on the step's requirements, so Load is sent when the step enters
                    // composition or carries different requirements, not on every recomposition.
                    LaunchedEffect(step.requirements) {
                        emit(WithdrawalRequirementUiEvent.Load(step.requirements))
                    }
                    // The effect restarts each time isFinished flips, so Finish is emitted once
                    // per change to true, including when the state already starts finished.
                    LaunchedEffect(state.isFinished) {
                        if (state.isFinished) emit(WithdrawalRequirementUiEvent.Finish)
                    }
                    WithdrawalRequirementUi(state, emit)
                }

                WithdrawalStep.PaymentMethodSelection -> {
                    val (state, emit) = paymentMethodUi()
                    val (methodEvent, swishEvent, accountEvent) = emit
                    SelectWithdrawalPaymentMethodUi(
                        state,
                        methodEvent,
                        swishEvent,
                        accountEvent,
                    )
                }

                WithdrawalStep.Pending -> {
                    // The loader's own align centers it, overriding the Box's TopStart default for
                    // this child.
                    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                        PafCircularLoader(Modifier.align(Alignment.Center))
                    }
                }

                is WithdrawalStep.ProviderFlowFrame -> {
                    val (providerState, emit) = providerFlowUiState()
                    // Keyed on walletBalance and body, so the transaction is executed again only
                    // if either value changes or the step re-enters composition. Recompositions
                    // with equal values do not execute it again.
                    LaunchedEffect(step.walletBalance, step.body) {
                        emit(
                            WithdrawalProviderUiEvent.ExecuteTransaction(
                                step.walletBalance,
                                step.body,
                            ),
                        )
                    }
                    // The provider UI receives the same emit, so its own events reach the handler
                    // that executed the transaction.
                    WithdrawalProviderUi(providerState, emit)
                }
            }
        }
    }
}
