/*
 * Holds one bet event decoded from JSON, with the timestamp read as an ISO-8601 string.
 */
package com.valvabex.api.gaminghistory.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class GamingHistoryBetEventApiModel(
    val eventId: String,
    @Serializable(InstantIso8601Serializer::class)
    val createdAt: Instant?,
    @Contextual
    val amount: BigDecimal,
    val monetaryTypeLabel: String,
    val transactionTypeLabel: String?,
)
