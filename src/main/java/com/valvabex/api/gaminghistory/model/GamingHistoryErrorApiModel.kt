/*
 * Holds one serializable error entry: a path, a typed error code and a message.
 */
package com.valvabex.api.gaminghistory.model

import kotlinx.serialization.Serializable

@Serializable
data class GamingHistoryErrorApiModel(
    val path: String,
    val code: GamingHistoryErrorCodeApiModel,
    val message: String,
)
