/*
 * Sealed set of user actions on the deposit account picker; an exhaustive when over it must cover
 * all three subtypes.
 */
package se.valvabex.casino.feature.deposit.method

import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

sealed interface AccountSelectionUiEvent {
    data class DepositAccount(val depositAccountSelection: DepositAccountSelection) :
        AccountSelectionUiEvent

    data class SelectAccount(val account: DepositAccountUi) : AccountSelectionUiEvent

    /**
     * Has no payload, so one shared instance serves every use.
     */
    data object NewPaymentMethod : AccountSelectionUiEvent
}
