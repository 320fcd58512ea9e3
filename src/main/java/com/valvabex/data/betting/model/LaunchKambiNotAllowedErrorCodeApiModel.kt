/*
 * Reasons a Kambi launch is not allowed, handled by LaunchKambiNotAllowedErrorCodeSerializer with
 * UNKNOWN as default.
 */
package com.valvabex.data.betting.model

import kotlinx.serialization.Serializable

@Serializable(with = LaunchKambiNotAllowedErrorCodeSerializer::class)
enum class LaunchKambiNotAllowedErrorCodeApiModel {
    GEO_BLOCKED,
    ACTIVE_GAMING_FREEZE,
    UNKNOWN,
}
