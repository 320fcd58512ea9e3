/*
 * Declares the suspend operations of an inbox client: paged listing, overall status, and fetching,
 * updating or deleting one message by its id.
 */
package com.valvabex.api.inbox

import com.valvabex.api.inbox.model.InboxMessageApiModel
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.api.inbox.model.InboxMessageListApiModel
import com.valvabex.api.inbox.model.InboxStatusApiModel
import io.ktor.client.statement.HttpResponse

interface InboxApi {
    suspend fun getInbox(pageNumber: Int, pageSize: Int): InboxMessageListApiModel
    suspend fun getInboxStatus(): InboxStatusApiModel
    suspend fun getInboxMessage(messageId: InboxMessageId): InboxMessageApiModel
    suspend fun updateMessage(
        messageId: InboxMessageId,
        inboxMessageUpdateBody: InboxMessageUpdateBodyApiModel?,
    ): InboxMessageApiModel

    /**
     * Returns the raw HttpResponse rather than a parsed model, so callers must read the status
     * themselves.
     */
    suspend fun deleteMessage(messageId: InboxMessageId): HttpResponse
}
