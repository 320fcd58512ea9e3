/*
 * Holds a queued loss limit amount and the instant it starts, for kotlinx serialization.
 */
package com.valvabex.api.limits.model.loss

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The contextual amount needs a BigDecimal serializer registered in the SerializersModule, or
 * serializing this class fails at runtime.
 */
@Serializable
data class LossQueuedFutureLimitApiModel(
    @Contextual
    val amount: BigDecimal?,
    @SerialName("start_time")
    val startTime: Instant,
)
