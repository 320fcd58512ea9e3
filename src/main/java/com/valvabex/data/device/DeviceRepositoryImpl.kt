/*
 * Turns device API results into domain statuses, converting listed devices into Device values with
 * parsed UUIDs. On removal, NotFound is kept apart, while every other non-success API outcome
 * becomes Unknown. A successful removal also reads the stored biometric token and clears biometric
 * data when the removed device is the one that token belongs to, which keeps local session storage
 * in line with the server.
 */
package com.valvabex.data.device

import com.valvabex.api.device.DeviceApi
import com.valvabex.api.device.model.GetDevicesStatusApiModel
import com.valvabex.api.device.model.RemoveDeviceStatusApiModel
import com.valvabex.core.session.SessionStorage
import com.valvabex.data.device.model.Device
import com.valvabex.data.device.model.GetDevicesStatus
import com.valvabex.data.device.model.RemoveDeviceStatus
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull

class DeviceRepositoryImpl(
    private val deviceApi: DeviceApi,
    private val sessionStorage: SessionStorage
) : DeviceRepository {
    override suspend fun getDevices(): GetDevicesStatus {
        return when(val result = deviceApi.getDevices()) {
            is GetDevicesStatusApiModel.Success -> {
                GetDevicesStatus.Success(
                    result.devices.map {
                        Device(
                            deviceId = UUID.fromString(it.deviceId),
                            displayName = it.displayName,
                            lastAuthenticatedAt = it.lastAuthenticatedAt
                        )
                    }
                )
            }

            // Callers cannot tell authorization or server errors apart from Unknown.
            GetDevicesStatusApiModel.Unknown,
            GetDevicesStatusApiModel.InternalServerError,
            GetDevicesStatusApiModel.Unauthorized -> {
                GetDevicesStatus.Unknown
            }
        }
    }

    override suspend fun removeDevice(deviceId: UUID): RemoveDeviceStatus {
        return when (val result = deviceApi.removeDevice(deviceId)) {
            RemoveDeviceStatusApiModel.NotFound -> RemoveDeviceStatus.NotFound
            RemoveDeviceStatusApiModel.Success -> {
                // Removing the device that holds the local biometric token invalidates it
                val currentToken = sessionStorage.getBiometricToken().firstOrNull()
                // With no stored token the safe call yields null, which never equals deviceId, so
                // nothing is cleared.
                if (currentToken?.deviceId == deviceId) {
                    sessionStorage.clearBiometric()
                }
                RemoveDeviceStatus.Success
            }
            is RemoveDeviceStatusApiModel.BadRequest,
            RemoveDeviceStatusApiModel.Forbidden,
            RemoveDeviceStatusApiModel.InternalServerError,
            RemoveDeviceStatusApiModel.Unauthorized,
            RemoveDeviceStatusApiModel.Unknown -> RemoveDeviceStatus.Unknown
        }
    }
}
