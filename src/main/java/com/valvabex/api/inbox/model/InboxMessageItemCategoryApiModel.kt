package com.valvabex.api.inbox.model

import kotlinx.serialization.Serializable

/**
 * Decoded through a serializer that is handed UNKNOWN as its default value.
 */
@Serializable(with = InboxMessageItemCategoryApiModelSerializer::class)
enum class InboxMessageItemCategoryApiModel {
    PROMOTION,

    WINNER,

    PAYMENT,

    MESSAGE,

    RADAR,

    RADAR_INBOX,

    RADAR_POPUP,

    /** Fallback for categories this client does not know. */
    UNKNOWN
}
