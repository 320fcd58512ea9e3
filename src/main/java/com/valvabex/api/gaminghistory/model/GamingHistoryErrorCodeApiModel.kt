/*
 * Error codes whose serialization runs through GamingHistoryErrorCodeSerializer, which is given
 * UNKNOWN as its default.
 */
package com.valvabex.api.gaminghistory.model

import kotlinx.serialization.Serializable

@Serializable(GamingHistoryErrorCodeSerializer::class)
enum class GamingHistoryErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN,
}
