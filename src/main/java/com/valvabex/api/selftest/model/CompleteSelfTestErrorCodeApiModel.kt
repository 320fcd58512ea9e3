/*
 * Error codes for completing a self test, read and written by a custom serializer.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

@Serializable(with = CompleteSelfTestErrorCodeSerializer::class)
enum class CompleteSelfTestErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    /**
     * Passed as the default to the enum serializer.
     */
    UNKNOWN
}
