/*
 * Pairs a device UUID with a biometric token string.
 */
package com.valvabex.core.session

import java.util.UUID

data class PafBiometricToken(
    val deviceId: UUID,
    val token: String
)
