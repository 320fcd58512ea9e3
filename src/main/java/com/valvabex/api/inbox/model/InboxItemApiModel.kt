/*
 * Describes one inbox message entry as the API sends or receives it through kotlinx.serialization.
 */
package com.valvabex.api.inbox.model

import com.valvabex.core.id.MessageId
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Category and publishedAt name their serializers explicitly, and publishedAt travels as an ISO
 * 8601 text timestamp.
 */
@Serializable
data class InboxItemApiModel(
    val messageId: MessageId,
    val subject: String,
    @Serializable(with = InboxMessageItemCategoryApiModelSerializer::class)
    val category: InboxMessageItemCategoryApiModel,
    @Serializable(with = InstantIso8601Serializer::class)
    val publishedAt: Instant,
    val isOpened: Boolean,
)
