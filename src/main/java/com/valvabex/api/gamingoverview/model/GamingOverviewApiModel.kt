/*
 * Models the overview outcome as one data-carrying success plus three payload-free failure
 * objects, so callers can match exhaustively.
 */
package com.valvabex.api.gamingoverview.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

sealed interface GamingOverviewApiModel {
    /**
     * Decoding lastYear needs a BigDecimal serializer registered contextually; lastLogin is
     * ISO-8601 text and may be null.
     */
    @Serializable
    data class Success(
        @Contextual val lastYear: BigDecimal,
        @Serializable(with = InstantIso8601Serializer::class) val lastLogin: Instant?
    ) : GamingOverviewApiModel

    @Serializable
    data object InternalServerError : GamingOverviewApiModel

    @Serializable
    data object Unauthorized : GamingOverviewApiModel

    @Serializable
    data object Unknown : GamingOverviewApiModel
}
