/*
 * Lists the states a withdrawal interactor can be in as a closed set, so a when over them can be
 * checked for completeness. The states that carry data hold the submit response, the gateway
 * reference to poll, or the final reference, amount and balance.
 */
package com.valvabex.domain.transaction.withdrawal

import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.gateway.WithdrawalGatewayReference
import com.valvabex.data.transaction.model.request.withdrawal.SubmitWithdrawalResponse
import java.math.BigDecimal

sealed interface WithdrawalTransactionInteractorState {
    data object Idle : WithdrawalTransactionInteractorState
    data object OpenSwish : WithdrawalTransactionInteractorState
    data class StartPolling(val response : SubmitWithdrawalResponse) : WithdrawalTransactionInteractorState
    data class Polling(val reference: WithdrawalGatewayReference) : WithdrawalTransactionInteractorState
    data object Error : WithdrawalTransactionInteractorState
    data class Complete(
        val reference: TransactionReference,
        val amount: BigDecimal,
        val newBalance: BigDecimal
    ) : WithdrawalTransactionInteractorState
}
