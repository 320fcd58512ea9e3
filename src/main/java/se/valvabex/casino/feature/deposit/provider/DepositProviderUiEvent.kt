/*
 * Defines the three actions a deposit provider screen can emit: close, go back, or run a
 * transaction.
 */
package se.valvabex.casino.feature.deposit.provider

import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import java.math.BigDecimal

sealed interface DepositProviderUiEvent {
    data object Close : DepositProviderUiEvent
    data object Back : DepositProviderUiEvent
    /**
     * Carries the wallet balance together with the request body, so the handler receives both in
     * one event.
     */
    data class ExecuteTransaction(
        val walletBalance: BigDecimal,
        val depositRequestBody: DepositRequestBody
    ) : DepositProviderUiEvent
}
