/*
 * Serves inbox data from the API and keeps the paged list current after writes. getInbox builds a
 * pager whose factory records each new paging source. deleteMessage and updateMessage call the API
 * and then invalidate the recorded source, so the pager creates a fresh one and reloads. Until a
 * pager from getInbox has created a source, invalidation does nothing.
 */
package com.valvabex.data.inbox

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.valvabex.api.inbox.InboxApi
import com.valvabex.api.inbox.InboxMessageUpdateBodyApiModel
import com.valvabex.api.inbox.model.InboxMessageApiModel
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.api.inbox.model.InboxStatusApiModel
import com.valvabex.data.inbox.model.InboxMessage
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.data.inbox.model.InboxStatus
import com.valvabex.data.inbox.model.mapToInboxStatus
import kotlinx.coroutines.flow.Flow

class InboxRepositoryImpl(
    private val inboxApi: InboxApi,
    private val inboxPagingSourceFactory: InboxPaginationSourceFactory,
) : InboxRepository {

    // Latest paging source handed to the pager, kept so it can be invalidated after changes
    private var currentPagingSource: InboxCurrentPagingSource =
        InboxCurrentPagingSource.Idle

    /**
     * Invalidating makes the Paging library ask the factory for a new source, which also replaces
     * currentPagingSource. While the state is still Idle, nothing happens.
     */
    private fun reloadInbox() {
        (currentPagingSource as? InboxCurrentPagingSource.Source)?.source?.invalidate()
    }

    private fun toDataModel(apiModel: InboxMessageApiModel): InboxMessage =
        InboxMessage(
            messageId = apiModel.messageId,
            subject = apiModel.subject,
            publishedAt = apiModel.publishedAt,
            isOpened = apiModel.isOpened,
            body = apiModel.body,
            category = InboxMessageCategory.fromApiModel(apiModel.category)
        )

    override suspend fun deleteMessage(messageId: InboxMessageId) {
        inboxApi.deleteMessage(messageId)
        // The reload runs only after the delete call returns. If that call throws, the list is not
        // invalidated.
        reloadInbox()
    }

    override fun getInbox(): Flow<PagingData<InboxMessageItem>> {
        // The factory lambda records each source it creates, and that record is how reloadInbox
        // reaches the source the pager is using.
        return Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = INITIAL_LOAD_SIZE,
                prefetchDistance = PREFETCH_DISTANCE,
            ),
            pagingSourceFactory = {
                inboxPagingSourceFactory().also { pagingSource ->
                    currentPagingSource = InboxCurrentPagingSource.Source(pagingSource)
                }
            }
        ).flow
    }

    override suspend fun getMessage(messageId: InboxMessageId): InboxMessage {
        return toDataModel(inboxApi.getInboxMessage(messageId))
    }

    override suspend fun getStatus(): InboxStatus {
        return when (val response = inboxApi.getInboxStatus()) {
            is InboxStatusApiModel.Success -> response.mapToInboxStatus()
            // Every error response maps to the same error status, with no details.
            InboxStatusApiModel.Error -> InboxStatus.Error
        }
    }

    override suspend fun updateMessage(
        messageId: InboxMessageId,
        isOpened: Boolean?,
        isAccepted: Boolean?
    ): InboxMessage {
        val apiModel = InboxMessageUpdateBodyApiModel(
            isOpened = isOpened,
            isAccepted = isAccepted
        )
        // The list reloads only after the server returns the update. The message returned is the
        // server's version, not one built from the flags.
        val updated = inboxApi.updateMessage(messageId, apiModel)
        reloadInbox()
        return toDataModel(updated)
    }

    companion object {
        /**
         * Prefetching starts when the user comes within 10 items of the loaded edge, which is half
         * a page.
         */
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 10
        /**
         * The first load fetches a page of 20 like the others: pages are fetched by number, so
         * page 2 starts right after a first page of the same size.
         */
        const val INITIAL_LOAD_SIZE = PAGE_SIZE
    }
}
