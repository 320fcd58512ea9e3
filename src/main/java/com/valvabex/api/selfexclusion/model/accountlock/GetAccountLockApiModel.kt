/*
 * Models the result of reading an account lock: no lock exists, an active lock with its expiry
 * time, or an unrecognized outcome.
 */
package com.valvabex.api.selfexclusion.model.accountlock

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

sealed interface GetAccountLockApiModel {
    @Serializable
    data object NoLockExist : GetAccountLockApiModel {
        override fun toString(): String = "NoLockExist"
    }

    /**
     * The serializer encodes expiresAt as an ISO-8601 text timestamp, not a numeric epoch value.
     */
    @Serializable
    data class Success(
        @Serializable(with = InstantIso8601Serializer::class)
        val expiresAt: Instant
    ) : GetAccountLockApiModel

    @Serializable
    data object Unknown : GetAccountLockApiModel {
        override fun toString(): String = "Unknown"
    }
}
