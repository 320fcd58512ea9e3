/*
 * Builds the content of the deposit route: one DepositViewModel drives DepositScreen, and each
 * step slot creates its own step view model, collects its state and returns that state paired with
 * event handlers. Events from the screen go to these handlers, which update the step view model,
 * move the flow forward or back through DepositViewModel, or leave the route through
 * LocalNavigator. The handlers are remembered on view models and State holders rather than on
 * values. They therefore read state.value only when an event fires, and always see the latest
 * wallet balance, phone number or account list. When provider polling completes, that is reported
 * to the navigator as a result.
 */
package se.valvabex.casino.feature.deposit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.amount.DepositAmountUiEvent
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel
import se.valvabex.casino.feature.deposit.amount.SwishUiEvent
import se.valvabex.casino.feature.deposit.method.AccountSelectionUiEvent
import se.valvabex.casino.feature.deposit.method.DepositMethodUiEvent
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel
import se.valvabex.casino.feature.deposit.provider.DepositProviderUiEvent
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementUiEvent
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel

/**
 * Deposit route content: renders [DepositScreen] and wires up the state holders of each deposit step.
 */
public val depositNavGraphLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
  Unit) =
  @Composable { _ ->
    val localNavigator = LocalNavigator.current
    val viewModel = hiltViewModel<DepositViewModel>()
    // Collected only while the lifecycle is at least STARTED; the value is read on each
    // composition and passed to the screen as uiState.
    val depositState = viewModel.depositUiState.collectAsStateWithLifecycle()

    // The with receiver lets unqualified calls in the handlers below, such as onNavigateUp,
    // resolve against DepositViewModel.
    with(viewModel) {
      // Each step slot returns its collected state paired with its handlers, and this pair is what
      // DepositScreen receives for that step; the amount and method slots nest a second pair that
      // holds two handlers.
      DepositScreen(
        uiState = depositState.value,
        amountUi = {
          val amountViewModel = hiltViewModel<DepositAmountViewModel>()
          val amountState = amountViewModel.depositAmountUiState.collectAsStateWithLifecycle()

          val onAmountStateChange = remember(amountViewModel, viewModel, amountState) {
            { event: DepositAmountUiEvent ->
              when (event) {
                is DepositAmountUiEvent.AmountSelected -> {
                  // The selectable is itself a function, and the value it returns is stored as the
                  // amount in the amount view model.
                  amountViewModel.updateAmount(event.selectableAmount.selectable.invoke())
                }

                // Handled at flow level, not by amountViewModel.
                DepositAmountUiEvent.SelectPaymentMethod -> navigateToSelectMethod()
                is DepositAmountUiEvent.Submit -> {
                  // Submit branches on the chosen account: when shouldShowSwishFlow accepts it,
                  // the amount view model switches to its Swish flow. Otherwise the flow moves to
                  // the provider step, using the wallet balance from the amount state that is
                  // current at submit time.
                  when {
                    amountViewModel.shouldShowSwishFlow(event.selectedAccount) -> {
                      amountViewModel.navigateToSwishFlow()
                    }

                    else -> navigateToProviderFlow(
                      selectedAccount = event.selectedAccount,
                      amount = event.amount,
                      walletBalance = amountState.value.walletBalance,
                    )
                  }
                }

                is DepositAmountUiEvent.UpdateAccount -> amountViewModel.updateAccount(event.depositAccountUi)
              }
            }
          }

          val openSwishApp = remember(amountState, viewModel, amountViewModel) {
            { event: SwishUiEvent ->
              when (event) {
                is SwishUiEvent.OpenSwishApp -> swishPayment(
                  account = event.swishAccount,
                  swishAmount = event.amount,
                  walletBalance = amountState.value.walletBalance,
                  phoneNumber = amountState.value.phoneNumber.text.toString(),
                )

                // ResetSwish stays local to the amount view model, while OpenSwishApp above passes
                // the account, amount, wallet balance and phone-number text to the flow-level
                // swishPayment.
                SwishUiEvent.ResetSwish -> amountViewModel.resetSwish()
              }
            }
          }

          amountState.value to (onAmountStateChange to openSwishApp)
        },
        paymentMethodUi = {
          val paymentMethodViewModel = hiltViewModel<DepositPaymentMethodViewModel>()
          val methodState = paymentMethodViewModel.depositMethodUiState.collectAsStateWithLifecycle()

          val onMethodStateChange: (DepositMethodUiEvent) -> Unit =
            remember(paymentMethodViewModel, viewModel, localNavigator, methodState) {
            { event: DepositMethodUiEvent ->
              when (event) {
                // BackToAccount is handled inside the method view model, whereas BackToInitial
                // steps the whole flow back and Close leaves the route entirely.
                DepositMethodUiEvent.BackToAccount -> {
                  paymentMethodViewModel.backToAccount()
                }
                DepositMethodUiEvent.BackToInitial -> {
                  viewModel.onNavigateUp()
                }
                DepositMethodUiEvent.Close -> {
                  localNavigator.back()
                }
                is DepositMethodUiEvent.PaymentMethodSelected -> {
                  paymentMethodViewModel.onSelectPaymentMethod(event.paymentMethod)
                }
                DepositMethodUiEvent.SaveMethod -> {
                  // Если нет аккаунтов - сразу выбираем placeholder аккаунт
                  if (methodState.value.selectableAccounts.isEmpty()) {
                    // With no selected method, nothing is selected and the event does nothing;
                    // otherwise the method's placeholder account goes straight to DepositViewModel
                    // as the selection.
                    methodState.value.selectedMethod?.let { method ->
                      val placeholderAccount = method.mapToPlaceholderAccount()
                      viewModel.accountSelected(DepositAccountSelection.SelectedAccount(placeholderAccount))
                    }
                  } else {
                    // When accounts exist, the method view model creates the placeholder itself
                    // instead of selecting an account for the flow.
                    paymentMethodViewModel.createPlaceholderAccount()
                  }
                }
              }
            }
          }

          val onAccountStateChange = remember(viewModel, paymentMethodViewModel) {
            { event: AccountSelectionUiEvent ->
              when (event) {
                is AccountSelectionUiEvent.DepositAccount -> {
                  // A full DepositAccountSelection goes to DepositViewModel, whereas SelectAccount
                  // below only updates the method view model's own selection.
                  viewModel.accountSelected(event.depositAccountSelection)
                }
                AccountSelectionUiEvent.NewPaymentMethod -> {
                  paymentMethodViewModel.newPaymentMethod()
                }
                is AccountSelectionUiEvent.SelectAccount -> {
                  paymentMethodViewModel.accountSelected(
                    DepositAccountSelection.SelectedAccount(event.account),
                  )
                }
              }
            }
          }

          methodState.value to (onMethodStateChange to onAccountStateChange)
        },
        providerFlowUiState = {
          val depositProviderViewModel = hiltViewModel<DepositProviderViewModel>()
          val providerState = depositProviderViewModel.depositProviderUiState.collectAsStateWithLifecycle()

          LaunchedEffect(providerState.value.pollingState) {
            // The effect restarts on every pollingState change. The result is sent under the key
            // deposit_completed each time the state becomes Complete, and any other state sends
            // nothing.
            if (providerState.value.pollingState is DepositTransactionInteractorState.Complete) {
              localNavigator.sendResult("deposit_completed", true)
            }
          }

          val onProviderStateChange: (DepositProviderUiEvent) -> Unit = remember(viewModel, localNavigator, depositProviderViewModel) {
            { event: DepositProviderUiEvent ->
              when (event) {
                // Back rewinds the flow by one step; Close leaves the deposit route;
                // ExecuteTransaction passes the event's wallet balance and request body to the
                // provider view model.
                DepositProviderUiEvent.Back -> onNavigateUp()
                DepositProviderUiEvent.Close -> localNavigator.back()
                is DepositProviderUiEvent.ExecuteTransaction -> depositProviderViewModel.executeTransaction(
                  walletBalance = event.walletBalance,
                  requestBody = event.depositRequestBody,
                )
              }
            }
          }

          providerState.value to onProviderStateChange
        },
        requirementUi = {
          val depositRequirementsViewModel = hiltViewModel<DepositRequirementsViewModel>()
          val depositRequirementsUiState =
            depositRequirementsViewModel.depositRequirementUiState.collectAsStateWithLifecycle()
          val onRequirementUiStateChange: (DepositRequirementUiEvent) -> Unit = remember(
            localNavigator,
            depositRequirementsViewModel,
            viewModel,
          ) {
            { event: DepositRequirementUiEvent ->
              when (event) {
                DepositRequirementUiEvent.Close -> {
                  localNavigator.back()
                }
                // Next marks the current requirement done inside the requirements view model,
                // while Finished hands control back to DepositViewModel so that it checks
                // requirements again.
                DepositRequirementUiEvent.Next -> {
                  depositRequirementsViewModel.requirementDone()
                }
                is DepositRequirementUiEvent.Load -> {
                  depositRequirementsViewModel.loadRequirements(event.requirements)
                }
                DepositRequirementUiEvent.Finished -> {
                  viewModel.checkRequirements()
                }
              }
            }
          }

          depositRequirementsUiState.value to onRequirementUiStateChange
        },
        onBack = dropUnlessResumed(
          block = remember(
            localNavigator,
            viewModel,
          ) {
            {
              // dropUnlessResumed ignores the callback unless the lifecycle is RESUMED, so back
              // presses during a transition are dropped. Inside the flow, back rewinds one step,
              // and it leaves the route only when there is no previous step.
              if (viewModel.hasPreviousStep()) {
                viewModel.onNavigateUp()
              } else {
                localNavigator.up()
              }
            }
          },
        ),
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
