/*
 * Holds the withdrawal provider screen's state and fills it from two sides. executeTransaction
 * stores the request's amount, provider and the wallet balance, then asks the status interactor to
 * start polling. A collector started in init copies the interactor's emitted states into
 * pollingState, and logs a withdrawal analytics event with the amount when a state is Complete.
 */
package se.valvabex.casino.feature.withdrawal.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionInteractorState
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionStatusInteractor
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WithdrawalProviderViewModel(
    private val withdrawalTransactionStatusInteractor: WithdrawalTransactionStatusInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Placeholder values until executeTransaction runs: zero amount and balance, UNKNOWN provider
     * and Idle polling.
     */
    private val _withdrawalProviderUiState = MutableStateFlow(
        WithdrawalProviderUiState(
            amount = BigDecimal.ZERO,
            walletBalance = BigDecimal.ZERO,
            provider = TransactionMethodProvider.UNKNOWN,
            pollingState = WithdrawalTransactionInteractorState.Idle,
        )
    )

    val withdrawalProviderUiState: StateFlow<WithdrawalProviderUiState> = _withdrawalProviderUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection starts at construction and lives as long as viewModelScope, so states
            // emitted before executeTransaction still land in pollingState; collectLatest drops
            // work for an older state when a newer one arrives.
            withdrawalTransactionStatusInteractor.flow.collectLatest { state ->
                if (state is WithdrawalTransactionInteractorState.Complete) {
                    // toPlainString avoids scientific notation, so an amount such as 1E+2 is
                    // logged as "100".
                    analyticsTracker.logEvent(
                        event = AnalyticsEvent(
                            PafAnalyticsEvent.WITHDRAWAL,
                            listOf(AnalyticsParam(PafAnalyticsParam.WITHDRAWAL_AMOUNT, state.amount.toPlainString()))
                        )
                    )
                }
                // Only pollingState is replaced, keeping the amount, balance and provider set by
                // executeTransaction.
                _withdrawalProviderUiState.update {
                    it.copy(
                        pollingState = state
                    )
                }
            }
        }
    }

    /**
     * Executes the provided withdrawal transaction and starts the polling of the transaction status.
     *
     * @param walletBalance The wallet balance of the user.
     * @param requestBody The request body detailing the transaction.
     */
    fun executeTransaction(walletBalance: BigDecimal, requestBody: WithdrawalRequestBody) {
        // Filled before polling is launched, so the screen already holds the request details when
        // the first polling state arrives.
        _withdrawalProviderUiState.update {
            it.copy(
                amount = requestBody.amount,
                walletBalance = walletBalance,
                provider = requestBody.provider
            )
        }
        viewModelScope.launch {
            // Progress comes back through the interactor's flow collected in init, not from this
            // call's return.
            withdrawalTransactionStatusInteractor.invoke(
                WithdrawalTransactionStatusInteractor.Params.StartPolling(requestBody, walletBalance)
            )
        }
    }
}
