/*
 * Makes a gaming-history paging source bound to one given product group.
 */
package com.valvabex.data.gaminghistory

import com.valvabex.data.gaminghistory.model.ProductGroup

interface GamingHistoryPagingSourceFactory {
    fun create(productGroup: ProductGroup): GamingHistoryPaginationSourceImpl
}
