/*
 * Serializable error body carrying a path, a typed error code and a message.
 */
package com.valvabex.data.betting.model

import kotlinx.serialization.Serializable

@Serializable
data class LaunchKambiErrorApiModel(
    val path: String,
    val code: LaunchKambiErrorCodeApiModel,
    val message: String,
)
