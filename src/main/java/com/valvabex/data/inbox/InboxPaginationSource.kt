/*
 * Loads the inbox one page at a time for the Paging library, keyed by 1-based page number. Each
 * load requests one page from the API, maps its items to list items and links neighbouring pages
 * by number. API errors and thrown exceptions are returned as error results instead of being
 * propagated.
 */
package com.valvabex.data.inbox

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valvabex.api.inbox.InboxApi
import com.valvabex.api.inbox.model.InboxMessageListApiModel
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.data.inbox.model.InboxMessageItem

class InboxPaginationSource(private val inboxApi: InboxApi) :
    PagingSource<Int, InboxMessageItem>() {

    /**
     * On refresh, this reloads the page nearest the anchor position, found as one after its
     * previous key or one before its next key. For example, a page with prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, InboxMessageItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxMessageItem> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            // The page size comes from params, so the first load uses the initial load size.
            when (val response = inboxApi.getInbox(page, params.loadSize)) {
                is InboxMessageListApiModel.Success -> {
                    val messages = response.items.map { item ->
                        InboxMessageItem(
                            messageId = item.messageId,
                            subject = item.subject,
                            publishedAt = item.publishedAt,
                            category = InboxMessageCategory.fromApiModel(item.category),
                            isOpened = item.isOpened
                        )
                    }
                    // Page 1 has no previous page. nextKey is set only while the server reports
                    // more pages, so paging stops after the last one.
                    LoadResult.Page(
                        data = messages,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (response.hasNextPage) page + 1 else null
                    )
                }

                is InboxMessageListApiModel.BadRequest,
                is InboxMessageListApiModel.InternalServerError,
                is InboxMessageListApiModel.Unknown ->
                    LoadResult.Error(Exception("Failed to load data"))
            }
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
