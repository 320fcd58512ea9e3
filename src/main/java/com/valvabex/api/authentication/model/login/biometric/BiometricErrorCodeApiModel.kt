/*
 * Biometric login error codes, read and written through BiometricErrorCodeSerializer instead of
 * the default enum handling.
 */
package com.valvabex.api.authentication.model.login.biometric

import kotlinx.serialization.Serializable

@Serializable(with = BiometricErrorCodeSerializer::class)
enum class BiometricErrorCodeApiModel {
    TOKEN_MISMATCH,
    DEVICE_NOT_FOUND,
    UNKNOWN
}
