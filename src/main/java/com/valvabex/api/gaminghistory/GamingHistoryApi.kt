/*
 * Declares a paged fetch of gaming history with an optional product group filter, returning a
 * status model for each outcome.
 */
package com.valvabex.api.gaminghistory

import com.valvabex.api.gaminghistory.model.GamingHistoryStatusApiModel
import com.valvabex.api.gaminghistory.model.ProductGroupApiModel

interface GamingHistoryApi {
    suspend fun getGamingHistory(
        pageNumber: Int,
        pageSize: Int,
        productGroup: ProductGroupApiModel?,
    ): GamingHistoryStatusApiModel
}
