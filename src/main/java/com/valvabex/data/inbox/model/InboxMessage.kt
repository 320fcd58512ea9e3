/*
 * One inbox message with its body; the list entry type has the same fields without it.
 */
package com.valvabex.data.inbox.model

import com.valvabex.api.inbox.model.InboxMessageId
import kotlinx.datetime.Instant

data class InboxMessage(
    val messageId: InboxMessageId,
    val subject: String,
    val category: InboxMessageCategory,
    val publishedAt: Instant,
    val isOpened: Boolean,
    val body: String,
)
