/*
 * Holds either no paging source yet (Idle) or a wrapped pagination source.
 */
package com.valvabex.data.inbox

sealed class InboxCurrentPagingSource {
    data object Idle : InboxCurrentPagingSource()
    data class Source(val source: InboxPaginationSource) : InboxCurrentPagingSource()
}
