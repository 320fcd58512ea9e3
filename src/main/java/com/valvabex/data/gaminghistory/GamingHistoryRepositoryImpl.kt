package com.valvabex.data.gaminghistory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup

import kotlinx.coroutines.flow.Flow

class GamingHistoryRepositoryImpl(private val gamingHistoryPagingSourceFactory: GamingHistoryPagingSourceFactory) : GamingHistoryRepository {

    override fun getGamingHistory(productGroup: ProductGroup): Flow<PagingData<GamingHistoryItem>> {
        // Pages hold 20 items, the first load too (pages are fetched by number, so page 2 starts
        // right after a first page of the same size), and the next page is fetched when 10 unseen
        // items remain.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE / PAGE_SIZE_DIVISOR,
                initialLoadSize = PAGE_SIZE,
            ),
        ) {
            // Pager calls this on every refresh, so it must return a new paging source each time.
            gamingHistoryPagingSourceFactory.create(
                productGroup,
            )
        }.flow
    }

    private companion object {
        private const val PAGE_SIZE = 20
        private const val PAGE_SIZE_DIVISOR = 2
    }
}
