package com.valvabex.api.inbox.model

import kotlinx.serialization.Serializable

/**
 * Sealed, so when-expressions over this stay exhaustive without else.
 */
sealed interface InboxStatusApiModel {

    @Serializable
    data class Success(
        val totalMessages: Int,
        val unreadMessages: Int,
    ) : InboxStatusApiModel

    /**
     * Carries no cause, so callers cannot tell failures apart.
     */
    @Serializable
    data object Error: InboxStatusApiModel
}
