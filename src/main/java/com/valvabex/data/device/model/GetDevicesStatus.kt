/*
 * Result of listing devices: either the device list or Unknown.
 */
package com.valvabex.data.device.model

sealed interface GetDevicesStatus {

    data class Success(
        val devices: List<Device>,
    ): GetDevicesStatus

    data object Unknown: GetDevicesStatus
}
