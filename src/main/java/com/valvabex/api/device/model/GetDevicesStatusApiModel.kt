/*
 * Represents a device status response as a closed set of outcomes: a device list on success, or
 * one of three payload-free objects otherwise.
 */
package com.valvabex.api.device.model

import kotlinx.serialization.Serializable

sealed interface GetDevicesStatusApiModel {
    @Serializable
    data class Success(
        val devices: List<DeviceApiModel>
    ) : GetDevicesStatusApiModel

    @Serializable
    data object Unauthorized : GetDevicesStatusApiModel

    @Serializable
    data object InternalServerError : GetDevicesStatusApiModel

    @Serializable
    data object Unknown : GetDevicesStatusApiModel
}
