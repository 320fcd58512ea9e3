/*
 * Declares the inbox data operations: a paged message list, the inbox status, and reading,
 * updating and deleting single messages.
 */
package com.valvabex.data.inbox

import androidx.paging.PagingData
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.data.inbox.model.InboxMessage
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.data.inbox.model.InboxStatus
import kotlinx.coroutines.flow.Flow

interface InboxRepository {

    fun getInbox(): Flow<PagingData<InboxMessageItem>>

    suspend fun getStatus(): InboxStatus

    suspend fun getMessage(messageId: InboxMessageId): InboxMessage

    /**
     * Both flags default to null, so a caller may set just one of them.
     */
    suspend fun updateMessage(
        messageId: InboxMessageId,
        isOpened: Boolean? = null,
        isAccepted: Boolean? = null,
    ): InboxMessage

    suspend fun deleteMessage(messageId: InboxMessageId): Unit
}
