/*
 * Outcome of removing a device: removed, not found, or Unknown.
 */
package com.valvabex.data.device.model

sealed interface RemoveDeviceStatus {

    data object Success: RemoveDeviceStatus
    data object NotFound: RemoveDeviceStatus
    data object Unknown: RemoveDeviceStatus
}
