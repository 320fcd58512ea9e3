/*
 * Deposit flow states: idle, opening Swish, starting or continuing polling, an error with no
 * detail, and completion with reference, amounts and a first-transaction flag.
 */
package com.valvabex.domain.transaction.deposit

import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.gateway.DepositGatewayReference
import com.valvabex.data.transaction.model.request.deposit.SubmitDepositResponse
import java.math.BigDecimal

sealed interface DepositTransactionInteractorState {
    data object Idle: DepositTransactionInteractorState
    data object OpenSwish: DepositTransactionInteractorState
    /**
     * Carries the whole submit response, whereas Polling keeps only the gateway reference.
     */
    data class StartPolling(val response: SubmitDepositResponse): DepositTransactionInteractorState
    data class Polling(val reference: DepositGatewayReference): DepositTransactionInteractorState
    data object Error: DepositTransactionInteractorState
    /**
     * BigDecimal keeps amount and newBalance as exact decimal money values, avoiding binary
     * floating-point rounding.
     */
    data class Complete(
        val reference: TransactionReference,
        val amount: BigDecimal,
        val newBalance: BigDecimal,
        val isFirstTransaction: Boolean
    ) : DepositTransactionInteractorState
}
