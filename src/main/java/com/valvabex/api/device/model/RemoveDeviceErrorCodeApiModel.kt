/*
 * Lists the error codes, which are serialized through RemoveDeviceErrorCodeSerializer rather than
 * a generated enum serializer.
 */
package com.valvabex.api.device.model

import kotlinx.serialization.Serializable

@Serializable(with = RemoveDeviceErrorCodeSerializer::class)
enum class RemoveDeviceErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN
}
