/*
 * Holds one serializable error entry with a path, a typed code and a message.
 */
package com.valvabex.api.device.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoveDeviceErrorApiModel(
    val path: String,
    val code: RemoveDeviceErrorCodeApiModel,
    val message: String
)
