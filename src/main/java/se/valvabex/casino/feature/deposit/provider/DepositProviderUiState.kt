/*
 * Holds one snapshot of a deposit screen: requested amount, wallet balance, chosen provider and
 * the latest polling state from the deposit interactor.
 */
package se.valvabex.casino.feature.deposit.provider

import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState
import java.math.BigDecimal

data class DepositProviderUiState(
    val amount: BigDecimal,
    val walletBalance: BigDecimal,
    val provider: TransactionMethodProvider,
    val pollingState: DepositTransactionInteractorState
)
