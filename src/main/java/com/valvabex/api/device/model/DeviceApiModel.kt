/*
 * Describes one device entry; lastAuthenticatedAt may be null and is serialized as an ISO-8601
 * string.
 */
package com.valvabex.api.device.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class DeviceApiModel(
    val deviceId: String,
    val displayName: String,
    @Serializable(with = InstantIso8601Serializer::class)
    val lastAuthenticatedAt: Instant?
)
