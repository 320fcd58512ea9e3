package se.valvabex.casino.feature.withdrawal.provider

import androidx.compose.runtime.Stable
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionInteractorState
import java.math.BigDecimal

/**
 * UI data class for the withdrawal provider screen.
 *
 * @property amount The withdrawal amount
 * @property walletBalance The wallet balance of the user, it is needed to calculate balance changes at
 *                         the end of a transaction.
 * @property provider The transaction method provider implemented as the payment service provider for the transaction.
 * @property pollingState The withdrawal transaction polling state.
 */

@Stable
data class WithdrawalProviderUiState(
    val amount: BigDecimal,
    val walletBalance: BigDecimal,
    val provider: TransactionMethodProvider,
    val pollingState: WithdrawalTransactionInteractorState
)
