/*
 * Wire form of a planned downtime window; both instants are encoded and decoded as ISO-8601
 * strings by kotlinx-datetime's serializer.
 */
package com.valvabex.api.core.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class PlannedDowntimeApiModel(
    @Serializable(with = InstantIso8601Serializer::class)
    val startTime: Instant,
    @Serializable(with = InstantIso8601Serializer::class)
    val endTime: Instant,
)
