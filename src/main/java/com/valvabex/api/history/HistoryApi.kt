/*
 * Declares the suspending history calls, a financial summary for one period and a transaction
 * list, each returning a status model.
 */
package com.valvabex.api.history

import com.valvabex.api.history.model.financial.FinancialSummaryStatusApiModel
import com.valvabex.api.history.model.financial.PeriodApiModel
import com.valvabex.api.history.model.transaction.DirectionApiModel
import com.valvabex.api.history.model.transaction.TransactionHistoryStatusApiModel

interface HistoryApi {

    suspend fun getFinancialSummary(
        period: PeriodApiModel
    ): FinancialSummaryStatusApiModel

    /**
     * Every parameter is nullable, so paging and direction may be omitted.
     */
    suspend fun getTransactionHistory(
        pageNumber: Int?,
        pageSize: Int?,
        direction: DirectionApiModel?
    ): TransactionHistoryStatusApiModel
}
