/*
 * Animates between the account selection view and the payment method list. The state's current
 * screen picks which one is shown, and each view gets its slice of the state and its event sinks.
 */
package se.valvabex.casino.feature.withdrawal.method

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

@Composable
private fun selectWithdrawalPaymentMethodUiContentLambda(
  uiState: WithdrawalMethodUiState,
  accountSelectionEventSink: (AccountSelectionUiEvent) -> Unit,
  withdrawalEventSink: (WithdrawalMethodUiEvent) -> Unit,
) {
  return AnimatedContent(
    targetState = when (uiState.currentScreen) {
      // The when has no else branch, so any new screen value needs a mapping here before this
      // compiles.
      WithdrawalMethodScreen.InitialSelection -> false
      WithdrawalMethodScreen.AccountSelection -> {
        true
      }
    },
  ) { isAccountSelectionMode ->
    if (isAccountSelectionMode) {
      // Back presses from this view go to the method sink, while its other events go to the
      // account sink.
      WithdrawalAccountSelection(
        accountSelection = uiState.accountSelection,
        error = uiState.error,
        accounts = uiState.selectableAccounts,
        onEvent = accountSelectionEventSink,
        onBack = withdrawalEventSink,
        hasMultiplePaymentMethods = uiState.selectablePaymentMethods.isNotEmpty(),
      )
    } else {
      SelectWithdrawalPaymentMethod(
        uiModel = uiState.selectablePaymentMethods,
        selectedPaymentMethod = uiState.selectedMethod,
        onEvent = withdrawalEventSink,
        accountOptionsButtonVisible = uiState.selectableAccounts.isNotEmpty(),
      )
    }
  }
}
