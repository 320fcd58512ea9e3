/*
 * Codes classifying a bad-request error; serialization goes through a dedicated custom serializer.
 */
package com.valvabex.api.core.model

import kotlinx.serialization.Serializable

@Serializable(with = PafBadRequestErrorCodeApiModelSerializer::class)
enum class PafBadRequestErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN,
}
