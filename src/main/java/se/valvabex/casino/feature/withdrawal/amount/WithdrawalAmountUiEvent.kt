/*
 * Events the amount screen emits: picking a preset amount, checking an entered amount, or going on
 * to pick a payout method.
 */
package se.valvabex.casino.feature.withdrawal.amount

import java.math.BigDecimal

sealed interface WithdrawalAmountUiEvent {
    data class AmountSelected(val selectableAmount: SelectablePaymentAmount) : WithdrawalAmountUiEvent

    data class ValidateAmount(
        val amount: BigDecimal,
    ) : WithdrawalAmountUiEvent

    data class ChoosePayoutMethod(
        val amount: BigDecimal,
    ) : WithdrawalAmountUiEvent
}
