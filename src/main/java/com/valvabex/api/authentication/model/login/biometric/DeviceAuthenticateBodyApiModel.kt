/*
 * Serializable body carrying a device id and token for device authentication.
 */
package com.valvabex.api.authentication.model.login.biometric

import kotlinx.serialization.Serializable

@Serializable
data class DeviceAuthenticateBodyApiModel(
    val deviceId: String,
    val token: String
)
