/*
 * Represents each outcome of a gaming history request as a case of a sealed interface, so a when
 * expression over it must handle every case.
 */
package com.valvabex.api.gaminghistory.model

import kotlinx.serialization.Serializable

sealed interface GamingHistoryStatusApiModel {

    @Serializable
    data class Success(
        val items: List<GamingHistoryItemApiModel>,
        val hasNextPage: Boolean,
    ) : GamingHistoryStatusApiModel

    @Serializable
    data class BadRequest(
        val errors: List<GamingHistoryErrorApiModel>,
    ) : GamingHistoryStatusApiModel

    /**
     * The failure cases without fields are data objects, so each is a single instance that carries
     * no payload.
     */
    @Serializable
    data object Unauthorized : GamingHistoryStatusApiModel

    @Serializable
    data object InternalServerError : GamingHistoryStatusApiModel

    @Serializable
    data object Unknown : GamingHistoryStatusApiModel
}
