/*
 * Drives a deposit screen by starting transaction status polling and copying each poll result into
 * one observable UI state. executeTransaction stores the request's amount, provider and balance,
 * resets polling to Idle, then asks the interactor to start polling. The interactor's flow is
 * collected from init for the ViewModel's lifetime and feeds each result into the state. Complete
 * results also send analytics: a first-deposit event when flagged, then a regular deposit event.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState.Complete
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState.Idle
import com.valvabex.domain.transaction.deposit.DepositTransactionStatusInteractor
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DepositProviderViewModel(
    private val depositTransactionStatusInteractor: DepositTransactionStatusInteractor,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts with zero amounts, the UNKNOWN provider and Idle, so observers have a value before
     * any deposit runs.
     */
    private val _depositProviderUiState = MutableStateFlow(
        DepositProviderUiState(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            TransactionMethodProvider.UNKNOWN,
            Idle
        )
    )
    val depositProviderUiState = _depositProviderUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection starts at construction, before any executeTransaction call, and ends when
            // viewModelScope is cancelled.
            depositTransactionStatusInteractor.flow.collectLatest { pollResult ->
                when (pollResult) {
                    is Complete -> {
                        trackDeposit(pollResult)
                    }
                    else -> { /* No need to track */
                    }
                }
                // Only pollingState changes here; amount, balance and provider keep what
                // executeTransaction last stored.
                _depositProviderUiState.update {
                    it.copy(
                        pollingState = pollResult
                    )
                }
            }
        }
    }

    /**
     * A first transaction sends two events with the same amount and reference, FIRST_DEPOSIT then
     * DEPOSIT. toPlainString writes an amount such as 1E+2 as 100.
     */
    private fun trackDeposit(complete: Complete) {
        if (complete.isFirstTransaction) {
            trackFirstTimeDeposit(complete.amount.toPlainString(), complete.reference.toString())
        }

        trackDeposit(
            complete.amount.toPlainString(),
            complete.reference.toString()
        )
    }

    private fun trackDeposit(depositAmount: String, reference: String) {
        analyticsTracker.logEvent(
            AnalyticsEvent(
                PafAnalyticsEvent.DEPOSIT,
                listOf(
                    AnalyticsParam(PafAnalyticsParam.DEPOSIT_AMOUNT, depositAmount),
                    AnalyticsParam(PafAnalyticsParam.DEPOSIT_ID, reference)
                )
            )
        )
    }

    private fun trackFirstTimeDeposit(firstTimeDepositAmount: String, reference: String) {
        analyticsTracker.logEvent(
            AnalyticsEvent(
                PafAnalyticsEvent.FIRST_DEPOSIT,
                listOf(
                    AnalyticsParam(PafAnalyticsParam.DEPOSIT_AMOUNT, firstTimeDepositAmount),
                    AnalyticsParam(PafAnalyticsParam.DEPOSIT_ID, reference)
                )
            )
        )
    }

    /**
     * Resetting to Idle clears any Complete result left from an earlier deposit before the new
     * polling reports.
     */
    fun executeTransaction(walletBalance: BigDecimal, requestBody: DepositRequestBody) {
        _depositProviderUiState.update {
            it.copy(
                amount = requestBody.amount,
                walletBalance = walletBalance,
                provider = requestBody.provider,
                pollingState = Idle
            )
        }

        // Polling results come back through the flow collected in init, not from this call's
        // return.
        viewModelScope.launch {
            depositTransactionStatusInteractor(
                DepositTransactionStatusInteractor.Params.StartPolling(
                    requestBody,
                    walletBalance
                )
            )
        }
    }
}
