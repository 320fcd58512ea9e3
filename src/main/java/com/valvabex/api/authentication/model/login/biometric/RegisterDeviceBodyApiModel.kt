/*
 * Serializable body carrying a device id and display name, encoded with the JSON keys device_id
 * and display_name.
 */
package com.valvabex.api.authentication.model.login.biometric

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
data class RegisterDeviceBodyApiModel(
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("display_name")
    val displayName: String,
)
