package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * Sealed, so a when over these events must handle both OpenSwishApp and ResetSwish.
 */
sealed interface SwishUiEvent {
    /**
     * Opens the Swish app.
     * @param swishAccount Swish account.
     * @param amount Amount to pay.
     */
    data class OpenSwishApp(
        val swishAccount: DepositAccountUi,
        val amount: BigDecimal
    ) : SwishUiEvent

    /**
     * Resets the Swish flow.
     */
    data object ResetSwish : SwishUiEvent
}
