package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

/**
 * Decoding goes through EnumDefaultSerializer, with UNKNOWN as its default value.
 */
@Serializable(with = UserErrorCodeSerializer::class)
enum class UserErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,

    // Unknown is the fallback for unrecognized values
    UNKNOWN,
}
