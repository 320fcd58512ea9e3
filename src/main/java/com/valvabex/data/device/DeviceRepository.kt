/*
 * Declares suspending operations to list and remove devices, each reporting its outcome as a
 * status value.
 */
package com.valvabex.data.device

import com.valvabex.data.device.model.GetDevicesStatus
import com.valvabex.data.device.model.RemoveDeviceStatus
import java.util.UUID

interface DeviceRepository {
    suspend fun getDevices(): GetDevicesStatus

    suspend fun removeDevice(deviceId: UUID): RemoveDeviceStatus
}
