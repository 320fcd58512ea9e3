/*
 * Identifies a device by UUID; lastAuthenticatedAt may be null.
 */
package com.valvabex.data.device.model

import java.util.UUID
import kotlinx.datetime.Instant

data class Device(
    val deviceId: UUID,
    val displayName: String,
    val lastAuthenticatedAt: Instant?,
)
