/*
 * Loads pages of transaction history for one direction from HistoryApi for the Paging library.
 * Keys are 1-based page numbers. A load without a key starts at page 1, each page links to its
 * neighbours by number, and the server's hasNextPage flag ends forward paging. Every non-success
 * status and anything thrown become LoadResult.Error. Returned items are mapped into data models,
 * with their three labels passed through pafTextOf.
 */
package com.valvabex.data.history

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.valvabex.api.history.HistoryApi
import com.valvabex.api.history.model.transaction.DirectionApiModel
import com.valvabex.api.history.model.transaction.TransactionHistoryItemApiModel
import com.valvabex.api.history.model.transaction.TransactionHistoryStatusApiModel
import com.valvabex.data.history.model.transaction.Direction
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import com.valvabex.ui.core.pafTextOf

class TransactionHistoryPaginationSource(
    private val historyApi: HistoryApi,
    private val direction: Direction
) : PagingSource<Int, TransactionHistoryItem>() {

    override fun getRefreshKey(state: PagingState<Int, TransactionHistoryItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the key of the page nearest the anchor from its neighbours. With prevKey 3
            // it is page 4. On the first page, where prevKey is null, nextKey 2 gives page 1. If
            // both keys are null, the result is null and the refresh starts at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    private fun toTransactionHistoryItem(transactions: List<TransactionHistoryItemApiModel>): List<TransactionHistoryItem> {
        return transactions.map { item ->
            TransactionHistoryItem(
                reference = item.reference,
                createdAt = item.createdAt,
                amount = item.amount,
                typeLabel = item.typeLabel.pafTextOf(),
                methodTypeLabel = item.methodTypeLabel.pafTextOf(),
                statusLabel = item.statusLabel.pafTextOf()
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistoryItem> {
        // A null key starts at page 1; this happens on the first load, or on a refresh that has no
        // anchor.
        val pageNumber = params.key ?: 1
        // ALL is sent as no direction filter
        val directionParam = if (direction != Direction.ALL) DirectionApiModel.valueOf(direction.name) else null

        return try {
            when (val response = historyApi.getTransactionHistory(
                pageNumber = pageNumber,
                pageSize = params.loadSize,
                direction = directionParam
            )){
                is TransactionHistoryStatusApiModel.BadRequest -> LoadResult.Error(IllegalStateException())
                is TransactionHistoryStatusApiModel.InternalServerError -> LoadResult.Error(IllegalStateException())
                is TransactionHistoryStatusApiModel.Success -> LoadResult.Page(
                    data = toTransactionHistoryItem(response.items),
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (response.hasNextPage) pageNumber + 1 else null
                )
                is TransactionHistoryStatusApiModel.Unauthorized -> LoadResult.Error(IllegalStateException())
                is TransactionHistoryStatusApiModel.Unknown -> LoadResult.Error(IllegalStateException())
            }

        } catch (exception: Exception) {
            // Anything thrown by the API call or by the mapping is returned as an error result
            // instead of leaving load.
            LoadResult.Error(exception)
        }
    }
}
