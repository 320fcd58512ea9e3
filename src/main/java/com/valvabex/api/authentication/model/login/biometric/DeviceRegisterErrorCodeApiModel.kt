package com.valvabex.api.authentication.model.login.biometric

import kotlinx.serialization.Serializable

/**
 * Enumerates the different error codes that can come from the device register request endpoint
 */
@Serializable(with = DeviceRegisterErrorCodeSerializer::class)
enum class DeviceRegisterErrorCodeApiModel {
    INVALID_PLAYER_STATUS,
    /**
     * Passed as the default to EnumDefaultSerializer in DeviceRegisterErrorCodeSerializer.
     */
    UNKNOWN
}
