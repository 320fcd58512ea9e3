/*
 * Sealed set of actions on the deposit payment-method screen: four are data objects without
 * payload, and only PaymentMethodSelected carries a value.
 */
package se.valvabex.casino.feature.deposit.method

import se.valvabex.casino.feature.deposit.PaymentMethodUi

sealed interface DepositMethodUiEvent {
    data object BackToAccount : DepositMethodUiEvent

    data object BackToInitial : DepositMethodUiEvent

    data object Close : DepositMethodUiEvent

    data object SaveMethod : DepositMethodUiEvent

    data class PaymentMethodSelected(val paymentMethod: PaymentMethodUi) : DepositMethodUiEvent
}
