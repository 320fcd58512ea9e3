/*
 * Declares suspending device calls that list devices or remove one by UUID and return status
 * models.
 */
package com.valvabex.api.device

import com.valvabex.api.device.model.GetDevicesStatusApiModel
import com.valvabex.api.device.model.RemoveDeviceStatusApiModel
import java.util.UUID

interface DeviceApi {
    suspend fun getDevices(): GetDevicesStatusApiModel
    suspend fun removeDevice(uuid: UUID): RemoveDeviceStatusApiModel
}
