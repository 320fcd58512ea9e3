/*
 * Launch error codes, handled by LaunchKambiErrorCodeSerializer, which names UNKNOWN as its
 * default.
 */
package com.valvabex.data.betting.model

import kotlinx.serialization.Serializable

@Serializable(with = LaunchKambiErrorCodeSerializer::class)
enum class LaunchKambiErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN,
}
