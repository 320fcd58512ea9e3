/*
 * States a financial summary load reports: bare Loading or Error markers, or Success with totals
 * and a flag marking a period change in progress.
 */
package com.valvabex.domain.history

import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Transactions

sealed interface FinancialSummaryInteractorState {

    data object Loading : FinancialSummaryInteractorState
    data object Error : FinancialSummaryInteractorState

    data class Success(
        val gaming: Gaming,
        val transactions: Transactions,
        val isLoadingNewPeriod: Boolean = false
    ) : FinancialSummaryInteractorState

}
