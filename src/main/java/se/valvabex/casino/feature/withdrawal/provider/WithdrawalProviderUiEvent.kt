package se.valvabex.casino.feature.withdrawal.provider

import androidx.compose.runtime.Stable
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import java.math.BigDecimal

/**
 * UI events triggered by user interaction on the withdrawal provider screen.
 */
sealed interface WithdrawalProviderUiEvent {

    /**
     * Closes the WebView screen.
     */
    data object Close : WithdrawalProviderUiEvent

    /**
     * Executes the Back functionality on the withdrawal provider screen.
     */
    data object Back : WithdrawalProviderUiEvent

    /**
     * Executes the withdrawal transaction.
     *
     * @property walletBalance The wallet balance of the user.
     * @property withdrawalRequestBody The withdrawal request to execute.
     */
    @Stable
    data class ExecuteTransaction(
        val walletBalance: BigDecimal,
        val withdrawalRequestBody: WithdrawalRequestBody,
    ) : WithdrawalProviderUiEvent
}
