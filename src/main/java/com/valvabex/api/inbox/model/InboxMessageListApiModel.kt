/*
 * Models each outcome of an inbox message list request as a sealed variant, so a when over it can
 * cover every case without an else branch.
 */
package com.valvabex.api.inbox.model

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface InboxMessageListApiModel {

    /**
     * A page of items, with hasNextPage saying whether another page follows.
     */
    @Serializable
    data class Success(
        val items: List<InboxItemApiModel>,
        val hasNextPage: Boolean
    ) : InboxMessageListApiModel

    @Serializable
    data class BadRequest(val errors: List<PafBadRequestErrorApiModel<String>>) : InboxMessageListApiModel

    @Serializable
    data object InternalServerError : InboxMessageListApiModel

    @Serializable
    data object Unknown : InboxMessageListApiModel
}
