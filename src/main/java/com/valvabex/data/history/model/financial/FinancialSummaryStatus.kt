/*
 * Financial summary result: Unknown holds no data, while Success pairs gaming with transaction
 * totals.
 */
package com.valvabex.data.history.model.financial

sealed interface FinancialSummaryStatus {
    data object Unknown : FinancialSummaryStatus
    data class Success(
        val gaming: Gaming,
        val transactions: Transactions,
    ) : FinancialSummaryStatus
}
