/*
 * Serializable data for one inbox message: its id, subject, category, publish time, opened flag
 * and body.
 */
package com.valvabex.api.inbox.model

import com.valvabex.core.id.MessageId
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageApiModel(
    val messageId: MessageId,
    val subject: String,
    val category: InboxMessageItemCategoryApiModel,
    val publishedAt: Instant,
    val isOpened: Boolean,
    val body: String,
)
