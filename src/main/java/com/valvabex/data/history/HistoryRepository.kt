/*
 * Declares the history data operations: a one-time suspend fetch of a financial summary for a
 * period, and a paged stream of transaction history items filtered by direction.
 */
package com.valvabex.data.history

import androidx.paging.PagingData

import com.valvabex.data.history.model.financial.FinancialSummaryStatus
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.transaction.Direction
import com.valvabex.data.history.model.transaction.TransactionHistoryItem

import kotlinx.coroutines.flow.Flow

interface HistoryRepository {
    suspend fun getFinancialSummary(period: Period): FinancialSummaryStatus
    fun getHistory(direction: Direction): Flow<PagingData<TransactionHistoryItem>>
}
