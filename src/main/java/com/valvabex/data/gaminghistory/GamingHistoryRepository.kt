package com.valvabex.data.gaminghistory

import androidx.paging.PagingData
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import kotlinx.coroutines.flow.Flow

/**
 * Exposes gaming history as a paged flow, filtered by product group.
 */
public interface GamingHistoryRepository {

    /**
     * Get all display information for events shown in the gaming history page.
     */
    fun getGamingHistory(productGroup: ProductGroup): Flow<PagingData<GamingHistoryItem>>
}
