/*
 * Serves history data by translating between the API layer and the data layer. Financial summaries
 * are fetched once from HistoryApi and copied field by field into data models, and every
 * non-success status collapses into Unknown. Transaction history is exposed as a Paging flow. Its
 * pages come from pagination sources that the injected factory builds for the requested direction.
 */
package com.valvabex.data.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.valvabex.api.history.HistoryApi
import com.valvabex.api.history.model.financial.FinancialSummaryStatusApiModel
import com.valvabex.api.history.model.financial.GamingApiModel
import com.valvabex.api.history.model.financial.PeriodApiModel
import com.valvabex.api.history.model.financial.TransactionsApiModel
import com.valvabex.data.history.model.financial.FinancialSummaryStatus
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Transactions
import com.valvabex.data.history.model.transaction.Direction
import com.valvabex.data.history.model.transaction.TransactionHistoryItem

import kotlinx.coroutines.flow.Flow

class HistoryRepositoryImpl(
    private val transactionHistoryPaginationSourceFactory: TransactionHistoryPaginationSourceFactory,
    private val historyApi: HistoryApi
) : HistoryRepository {

    /**
     * Every load asks for 20 items, the first too: pages are fetched by number, so page 2 starts
     * right after a first page of the same size. The next load starts when the user comes within
     * 10 items of either loaded edge.
     */
    companion object {
        const val INITIAL_LOAD_SIZE = 20
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 10
    }

    /**
     * Copies the gaming amounts one to one, with no conversion or rounding.
     */
    private fun GamingApiModel.toDataModel() = Gaming(
        totalAmount = totalAmount,
        betAmount = betAmount,
        winAmount = winAmount
    )

    private fun TransactionsApiModel.toDataModel() = Transactions(
        depositAmount = depositAmount,
        withdrawalAmount = withdrawalAmount,
    )

    override suspend fun getFinancialSummary(period: Period): FinancialSummaryStatus {
        // The period is mapped by enum name, so PeriodApiModel must declare a constant with the
        // same name as each Period value. Otherwise valueOf throws IllegalArgumentException, which
        // is not caught here.
        return when (val result = historyApi.getFinancialSummary(PeriodApiModel.valueOf(period.name))) {
            is FinancialSummaryStatusApiModel.Success -> FinancialSummaryStatus.Success(
                gaming = result.gaming.toDataModel(),
                transactions = result.transactions.toDataModel(),
            )

            is FinancialSummaryStatusApiModel.BadRequest -> FinancialSummaryStatus.Unknown
            is FinancialSummaryStatusApiModel.InternalServerError -> FinancialSummaryStatus.Unknown
            is FinancialSummaryStatusApiModel.Unauthorized -> FinancialSummaryStatus.Unknown
            is FinancialSummaryStatusApiModel.Unknown -> FinancialSummaryStatus.Unknown
        }
    }

    override fun getHistory(direction: Direction): Flow<PagingData<TransactionHistoryItem>> {
        // The Pager calls this lambda each time it needs a new PagingSource, such as after an
        // invalidation or refresh, so each load run gets a fresh source bound to the same
        // direction.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE,
                initialLoadSize = INITIAL_LOAD_SIZE
            ),
            pagingSourceFactory = { transactionHistoryPaginationSourceFactory.create(direction) }
        ).flow
    }
}
