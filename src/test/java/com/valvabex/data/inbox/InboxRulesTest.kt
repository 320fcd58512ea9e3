/*
 * Runs InboxPaginationSource and InboxRepositoryImpl against FakeInboxApi, which records each
 * requested page and page size and answers from a per-page lambda. The first test traces key
 * handling: a null refresh key asks for page 1, and the next key follows the server's hasNextPage.
 * The second test covers how failed page loads and the inbox status are mapped.
 */
package com.valvabex.data.inbox

import androidx.paging.PagingSource
import com.valvabex.api.inbox.InboxApi
import com.valvabex.api.inbox.InboxMessageUpdateBodyApiModel
import com.valvabex.api.inbox.model.InboxItemApiModel
import com.valvabex.api.inbox.model.InboxMessageApiModel
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.api.inbox.model.InboxMessageItemCategoryApiModel
import com.valvabex.api.inbox.model.InboxMessageListApiModel
import com.valvabex.api.inbox.model.InboxStatusApiModel
import com.valvabex.core.id.MessageId
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.data.inbox.model.InboxStatus
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InboxRulesTest {

    /**
     * By default every list call answers Unknown and status answers Error; the single-message
     * endpoints throw, so any call to them fails the test.
     */
    private class FakeInboxApi(
        val list: (page: Int) -> InboxMessageListApiModel = { InboxMessageListApiModel.Unknown },
        val status: InboxStatusApiModel = InboxStatusApiModel.Error,
    ) : InboxApi {
        // Each getInbox call as a pair of page number and page size, in call order.
        val pagesAsked = mutableListOf<Pair<Int, Int>>()
        override suspend fun getInbox(pageNumber: Int, pageSize: Int): InboxMessageListApiModel {
            pagesAsked += pageNumber to pageSize
            return list(pageNumber)
        }
        override suspend fun getInboxStatus() = status
        override suspend fun getInboxMessage(messageId: InboxMessageId): InboxMessageApiModel = error("unused")
        override suspend fun updateMessage(messageId: InboxMessageId, inboxMessageUpdateBody: InboxMessageUpdateBodyApiModel?): InboxMessageApiModel = error("unused")
        override suspend fun deleteMessage(messageId: InboxMessageId): HttpResponse = error("unused")
    }

    private val item = InboxItemApiModel(
        messageId = MessageId("m1"),
        subject = "Hello",
        category = InboxMessageItemCategoryApiModel.WINNER,
        publishedAt = Instant.parse("2024-01-02T03:04:05Z"),
        isOpened = false,
    )

    private fun load(api: InboxApi, key: Int?) = runBlocking {
        // A Refresh with loadSize 30 and placeholders off; the key is the page number, and it is
        // null for the first load.
        InboxPaginationSource(api).load(PagingSource.LoadParams.Refresh(key, 30, false))
    }

    @Test
    fun `pages are 1-based and keys follow the server's hasNextPage`() {
        // hasNextPage is true for pages 1 and 2 and false from page 3 on.
        val api = FakeInboxApi(list = { page -> InboxMessageListApiModel.Success(listOf(item), hasNextPage = page < 3) })

        val first = load(api, null) as PagingSource.LoadResult.Page
        assertNull(first.prevKey)
        // Page 1 has no previous key, and because the server said another page follows, nextKey is
        // 2.
        assertEquals(2, first.nextKey)
        assertEquals(InboxMessageCategory.WINNER, first.data.single().category)
        assertEquals(MessageId("m1"), first.data.single().messageId)

        // Loading key 3 directly gives prevKey 2, and since hasNextPage is false, no nextKey.
        val last = load(api, 3) as PagingSource.LoadResult.Page
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
        // The null key was sent as page 1, and the requested loadSize of 30 became the page size.
        assertEquals(listOf(1 to 30, 3 to 30), api.pagesAsked)
    }

    @Test
    fun `server errors and thrown errors become load errors, status maps or falls back to Error`() {
        // Both an error answer and a thrown exception become LoadResult.Error rather than
        // propagating.
        assertTrue(load(FakeInboxApi(list = { InboxMessageListApiModel.InternalServerError }), 1) is PagingSource.LoadResult.Error)
        assertTrue(load(FakeInboxApi(list = { throw IllegalStateException("offline") }), 1) is PagingSource.LoadResult.Error)

        // Only the repository's own api answers getStatus here; the factory's api is not reached
        // by these checks.
        val factory = InboxPaginationSourceFactory(FakeInboxApi())
        val ok = InboxRepositoryImpl(FakeInboxApi(status = InboxStatusApiModel.Success(totalMessages = 5, unreadMessages = 2)), factory)
        assertEquals(InboxStatus.Success(totalMessages = 5, unreadMessages = 2), runBlocking { ok.getStatus() })
        // FakeInboxApi's default status is Error, which maps to InboxStatus.Error.
        assertEquals(InboxStatus.Error, runBlocking { InboxRepositoryImpl(FakeInboxApi(), factory).getStatus() })
    }
}
