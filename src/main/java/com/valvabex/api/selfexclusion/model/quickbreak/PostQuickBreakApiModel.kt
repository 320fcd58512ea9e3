/*
 * Models the outcome of a quick-break request: either a success with its expiry time, or an
 * unknown result.
 */
package com.valvabex.api.selfexclusion.model.quickbreak

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

sealed interface PostQuickBreakApiModel {

    @Serializable
    data class Success(@Serializable(with = InstantIso8601Serializer::class) val expiresAt: Instant) : PostQuickBreakApiModel
    @Serializable
    data object Unknown : PostQuickBreakApiModel
}
