/*
 * A closed set of events for the deposit amount screen: requesting a payment method, choosing an
 * amount, updating the account, and submitting the chosen account with an amount.
 */
package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

sealed interface DepositAmountUiEvent {

  data object SelectPaymentMethod : DepositAmountUiEvent

  data class AmountSelected(val selectableAmount: SelectablePaymentAmount) : DepositAmountUiEvent

  data class UpdateAccount(val depositAccountUi: DepositAccountUi) : DepositAmountUiEvent

  /**
   * The amount is a BigDecimal, so the submitted value stays an exact decimal rather than a binary
   * floating-point approximation.
   */
  data class Submit(
    val selectedAccount: DepositAccountUi,
    val amount: BigDecimal,
  ) : DepositAmountUiEvent
}
