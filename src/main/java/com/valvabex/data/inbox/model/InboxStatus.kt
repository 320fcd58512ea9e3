/*
 * Inbox counts, or an error when they could not be read.
 */
package com.valvabex.data.inbox.model

import com.valvabex.api.inbox.model.InboxStatusApiModel

sealed interface InboxStatus {
    data class Success(
        val totalMessages: Int,
        val unreadMessages: Int,
    ) : InboxStatus

    data object Error : InboxStatus
}

/**
 * Only the API success case maps here; the caller must produce Error itself.
 */
fun InboxStatusApiModel.Success.mapToInboxStatus(): InboxStatus =
    InboxStatus.Success(
        totalMessages = totalMessages,
        unreadMessages = unreadMessages,
    )
