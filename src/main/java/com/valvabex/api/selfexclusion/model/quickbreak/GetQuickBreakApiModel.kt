/*
 * Represents the result of reading a quick break: an expiry instant, no existing break, or an
 * unrecognised outcome.
 */
package com.valvabex.api.selfexclusion.model.quickbreak

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

sealed interface GetQuickBreakApiModel {

    /**
     * expiresAt is read and written as an ISO-8601 timestamp string.
     */
    @Serializable
    data class Success(
        @Serializable(InstantIso8601Serializer::class)
        val expiresAt: Instant,
    ) : GetQuickBreakApiModel

    @Serializable
    data object NoBreakExist : GetQuickBreakApiModel

    @Serializable
    data object Unknown : GetQuickBreakApiModel
}
