/*
 * Declares the events that the withdrawal method screens send up. Only the payment method
 * selection carries data; the other four are singletons.
 */
package se.valvabex.casino.feature.withdrawal.method

import se.valvabex.casino.feature.withdrawal.PaymentMethodUi

public sealed interface WithdrawalMethodUiEvent {
  public data class PaymentMethodSelected(
    val paymentMethod: PaymentMethodUi,
  ) : WithdrawalMethodUiEvent

  public data object BackToInitial : WithdrawalMethodUiEvent

  public data object BackToAccount : WithdrawalMethodUiEvent

  public data object WithdrawMethod : WithdrawalMethodUiEvent

  public data object Close : WithdrawalMethodUiEvent
}
