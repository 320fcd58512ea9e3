/*
 * Error path values, serialized through a serializer built with UNKNOWN as its default entry.
 */
package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

@Serializable(with = UpdateUserErrorCodePathApiModelSerializer::class)
enum class UpdateUserErrorCodePathApiModel {
    INVALID_POSTAL_CODE,
    INVALID_CITY,
    INVALID_STREET,
    UNKNOWN
}
