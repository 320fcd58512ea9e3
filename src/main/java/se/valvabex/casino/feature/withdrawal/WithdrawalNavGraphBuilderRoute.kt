/*
 * Builds the withdrawal destination's content. It takes the navigator and message manager from
 * composition locals, gets WithdrawalViewModel through Hilt and collects its state with lifecycle
 * awareness, then hands WithdrawalScreen that state, one composable factory per step and a back
 * handler. Each factory fetches its step's own view model and returns that state with handlers
 * that send UI events to the step model, to WithdrawalViewModel, which moves between steps, or to
 * the navigator, which leaves the destination. A step model is created only when WithdrawalScreen
 * calls its factory.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.core.pafTextOf
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountUiEvent
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountUiState
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel
import se.valvabex.casino.feature.withdrawal.method.AccountSelectionUiEvent
import se.valvabex.casino.feature.withdrawal.method.SwishUiEvent
import se.valvabex.casino.feature.withdrawal.method.WithdrawalMethodUiEvent
import se.valvabex.casino.feature.withdrawal.method.WithdrawalMethodUiState
import se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUiEvent
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUiState
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUiEvent
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUiState
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel

internal val WithdrawalNavGraphBuilderRoute:
    @Composable
    AnimatedContentScope.(navBackStackEntry: NavBackStackEntry) -> Unit =
        @Composable {
                _: NavBackStackEntry,
            ->
            val navigator = LocalNavigator.current
            // Read here, outside the effect, because composition locals can only be read during
            // composition, not inside LaunchedEffect's coroutine.
            val messageManager = LocalPafMessageManager.current

            // With no key, hiltViewModel returns the same instance from the current
            // LocalViewModelStoreOwner on every recomposition, and the factories below receive
            // this instance so all steps drive one flow model.
            val model: WithdrawalViewModel = hiltViewModel()

            // Collection pauses while the lifecycle is below STARTED, and the by delegate makes
            // every read of uiState subscribe this composition to changes.
            val uiState by model.withdrawalUiState.collectAsStateWithLifecycle()

            // Keyed on the flag, the effect restarts only when showError changes, so the message
            // shows once per switch to true: false to true shows it, true to false cancels the
            // effect silently, and staying true across recompositions shows nothing more.
            LaunchedEffect(uiState.showError) {
                if (uiState.showError) {
                    messageManager.showMessage(pafTextOf(R.string.missing_payment_method_error))
                }
            }

            // Steps back inside the withdrawal flow before leaving it.
            val onBack = dropUnlessResumed {
                // dropUnlessResumed runs this block only while the lifecycle is RESUMED, so back
                // presses that arrive while the destination is not resumed, such as during a
                // navigation transition, are ignored instead of popping twice.
                if (model.hasPreviousStep()) {
                    model.onNavigateUp()
                } else {
                    // No earlier step remains, so control leaves the withdrawal destination
                    // through the navigator.
                    navigator.up()
                }
            }

            // Each factory is a composable lambda rather than a value, so hiltViewModel and state
            // collection run inside whatever composition WithdrawalScreen calls it from, and
            // nothing for that step is fetched until then.
            val withdrawalStepAmountUi =
                @Composable {
                    createAmountUiState(
                        withdrawalViewModel = model,
                    )
                }

            val withdrawalStepProviderUi =
                @Composable {
                    createPaymentUiState(
                        withdrawalViewModel = model,
                        navigator = navigator,
                    )
                }

            val withdrawalProviderUiState =
                @Composable {
                    createProviderUiState(
                        withdrawalViewModel = model,
                        navigator = navigator,
                    )
                }

            val withdrawalRequirementUiState =
                @Composable {
                    createRequirementUiState(
                        navigator = navigator,
                        withdrawalViewModel = model,
                    )
                }

            WithdrawalScreen(
                uiState,
                withdrawalStepAmountUi,
                withdrawalStepProviderUi,
                withdrawalProviderUiState,
                withdrawalRequirementUiState,
                onBack,
            )
        }

/**
 * Amount step: pairs the amount model's latest state with a handler that keeps amount edits in
 * that model and sends the chosen amount on to the parent flow.
 */
@Composable
private fun createAmountUiState(
    withdrawalViewModel: WithdrawalViewModel,
): Pair<WithdrawalAmountUiState, (WithdrawalAmountUiEvent) -> Unit> {
    val amountViewModel =
        hiltViewModel<WithdrawalAmountViewModel>()
    val uiState by amountViewModel.withdrawalAmountUiState.collectAsStateWithLifecycle()

    // uiState is a remember key, so the handler is rebuilt whenever the amount state changes; for
    // example a balance going from 500 to 300 yields a new lambda that passes 300, where without
    // the key ChoosePayoutMethod would keep passing 500.
    val onAction: (WithdrawalAmountUiEvent) -> Unit =
        remember(amountViewModel, withdrawalViewModel, uiState) {
            {
                when (it) {
                    is WithdrawalAmountUiEvent.AmountSelected -> {
                        amountViewModel.updateAmount(it.selectableAmount.selectable())
                    }

                    is WithdrawalAmountUiEvent.ChoosePayoutMethod -> {
                        withdrawalViewModel.navigateToSelectMethod(it.amount, uiState.walletBalance)
                    }

                    is WithdrawalAmountUiEvent.ValidateAmount -> {
                        // Validation stays inside the amount model; the parent flow is not told.
                        amountViewModel.validateAmount(it.amount)
                    }
                }
            }
        }

    return uiState to onAction
}

/**
 * Method step: besides the method list handler it builds separate handlers for the Swish sub-flow
 * and for saved account choice, returned together in a Triple.
 */
@Composable
private fun createPaymentUiState(
    withdrawalViewModel: WithdrawalViewModel,
    navigator: PafNavigator,
): Pair<
    WithdrawalMethodUiState,
    Triple<(WithdrawalMethodUiEvent) -> Unit, (SwishUiEvent) -> Unit, (AccountSelectionUiEvent) -> Unit>,
> {
    val methodViewModel = hiltViewModel<WithdrawalPaymentMethodViewModel>()
    val uiState by methodViewModel.withdrawalMethodUiState.collectAsStateWithLifecycle()
    // No uiState key here because these branches read no state, so the handler survives state
    // changes and is rebuilt only when a model or the navigator changes.
    val onAction: (WithdrawalMethodUiEvent) -> Unit =
        remember(methodViewModel, withdrawalViewModel, navigator) {
            {
                when (it) {
                    is WithdrawalMethodUiEvent.PaymentMethodSelected -> {
                        // Both models are told: the parent records gateway and provider for the
                        // flow, then the method model updates its own selection from the full
                        // method.
                        withdrawalViewModel.paymentMethodSelected(it.paymentMethod.gateway, it.paymentMethod.provider)
                        methodViewModel.onSelectPaymentMethod(it.paymentMethod)
                    }

                    WithdrawalMethodUiEvent.BackToAccount -> {
                        methodViewModel.backToAccount()
                    }

                    WithdrawalMethodUiEvent.Close -> {
                        // Close leaves the whole destination via navigator.back, unlike
                        // BackToInitial, which only moves the parent flow one step up.
                        navigator.back()
                    }

                    WithdrawalMethodUiEvent.BackToInitial -> {
                        withdrawalViewModel.onNavigateUp()
                    }

                    WithdrawalMethodUiEvent.WithdrawMethod -> {
                        // Swish continues inside the method model's own sub-flow; any other method
                        // goes through the parent to the provider step.
                        if (methodViewModel.shouldShowSwishFlow()) {
                            methodViewModel.navigateToSwishFlow()
                        } else {
                            withdrawalViewModel.navigateToProviderFlow()
                        }
                    }
                }
            }
        }

    // Keyed on uiState so OpenSwishApp reads the current account selection and phone number, not
    // the ones from when the lambda was first remembered.
    val onSwishAction: (SwishUiEvent) -> Unit =
        remember(withdrawalViewModel, methodViewModel, uiState) {
            {
                when (it) {
                    SwishUiEvent.OpenSwishApp -> {
                        // phoneNumber.text is turned into a String at tap time, capturing exactly
                        // what is typed at that moment.
                        withdrawalViewModel.swishPayment(
                            uiState.accountSelection,
                            uiState.phoneNumber.text.toString(),
                        )
                    }

                    SwishUiEvent.ResetSwish -> {
                        methodViewModel.resetSwish()
                    }
                }
            }
        }

    val onAccountAction: (AccountSelectionUiEvent) -> Unit =
        remember(methodViewModel, withdrawalViewModel) {
            {
                when (it) {
                    AccountSelectionUiEvent.NewPayoutMethod -> {
                        methodViewModel.newPayoutMethod()
                    }

                    is AccountSelectionUiEvent.SelectAccount -> {
                        // The parent gets the raw account, while the method model gets it wrapped
                        // as WithdrawalAccountSelection.SelectedAccount.
                        withdrawalViewModel.accountSelected(it.account)
                        methodViewModel.accountSelected(WithdrawalAccountSelection.SelectedAccount(it.account))
                    }

                    AccountSelectionUiEvent.WithdrawAccount -> {
                        // Continuing with a saved account leads to the same provider step as a
                        // non-Swish method.
                        withdrawalViewModel.navigateToProviderFlow()
                    }
                }
            }
        }

    // Consumers pick handlers by position: first the method list, second Swish, third account
    // selection.
    return uiState to
        Triple(
            onAction,
            onSwishAction,
            onAccountAction,
        )
}

/**
 * Provider step: pairs the provider model's state with a handler for running the transaction,
 * stepping back and closing.
 */
@Composable
private fun createProviderUiState(
    withdrawalViewModel: WithdrawalViewModel,
    navigator: PafNavigator,
): Pair<WithdrawalProviderUiState, (WithdrawalProviderUiEvent) -> Unit> {
    val providerViewModel = hiltViewModel<WithdrawalProviderViewModel>()
    val uiState by providerViewModel.withdrawalProviderUiState.collectAsStateWithLifecycle()
    // Transaction data comes from the event itself, so no state is captured and uiState is not a
    // key.
    val onAction: (WithdrawalProviderUiEvent) -> Unit =
        remember(withdrawalViewModel, navigator, providerViewModel) {
            {
                when (it) {
                    is WithdrawalProviderUiEvent.ExecuteTransaction -> {
                        providerViewModel.executeTransaction(it.walletBalance, it.withdrawalRequestBody)
                    }

                    WithdrawalProviderUiEvent.Back -> {
                        // Back returns one step within the flow, while Close below leaves the
                        // destination.
                        withdrawalViewModel.onNavigateUp()
                    }

                    WithdrawalProviderUiEvent.Close -> {
                        navigator.back()
                    }
                }
            }
        }

    return uiState to onAction
}

/**
 * Requirements step; the call site uses named arguments, so the navigator-first parameter order
 * does not matter.
 */
@Composable
private fun createRequirementUiState(
    navigator: PafNavigator,
    withdrawalViewModel: WithdrawalViewModel,
): Pair<WithdrawalRequirementUiState, (WithdrawalRequirementUiEvent) -> Unit> {
    val requirementsViewModel = hiltViewModel<WithdrawalRequirementsViewModel>()
    val uiState by requirementsViewModel.withdrawalRequirementUiState.collectAsStateWithLifecycle()
    val onAction: (WithdrawalRequirementUiEvent) -> Unit =
        remember(navigator, requirementsViewModel, withdrawalViewModel) {
            {
                when (it) {
                    is WithdrawalRequirementUiEvent.Load -> {
                        // The requirements to show travel in the event and are loaded into the
                        // requirements model.
                        requirementsViewModel.loadRequirements(it.requirements)
                    }

                    WithdrawalRequirementUiEvent.Close -> {
                        navigator.back()
                    }

                    WithdrawalRequirementUiEvent.Next -> {
                        // Next only marks the current requirement done in the requirements model;
                        // Finish is the one branch that involves the parent, which checks
                        // requirements again.
                        requirementsViewModel.requirementDone()
                    }

                    WithdrawalRequirementUiEvent.Finish -> {
                        withdrawalViewModel.checkRequirements()
                    }
                }
            }
        }
    return uiState to onAction
}
