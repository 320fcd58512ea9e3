/*
 * Creates a pagination source bound to one transaction direction.
 */
package com.valvabex.data.history

import com.valvabex.data.history.model.transaction.Direction

fun interface TransactionHistoryPaginationSourceFactory {
    fun create(direction: Direction): TransactionHistoryPaginationSource
}
