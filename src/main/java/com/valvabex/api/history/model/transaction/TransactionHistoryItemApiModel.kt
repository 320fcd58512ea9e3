/*
 * Holds one transaction history entry for kotlinx serialization, pairing type, method and status
 * values with display labels; custom serializers encode these three values and the ISO 8601
 * timestamp.
 */
package com.valvabex.api.history.model.transaction

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Amount is contextual, so the Json instance needs a registered BigDecimal serializer, or encoding
 * fails.
 */
@Serializable
data class TransactionHistoryItemApiModel(
    val reference: String,
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant,
    @Contextual
    val amount: BigDecimal,
    @Serializable(with = TransactionTypeSerializer::class)
    val type: TransactionTypeApiModel,
    var typeLabel: String,
    @Serializable(with = MethodTypeSerializer::class)
    val methodType: MethodTypeApiModel,
    val methodTypeLabel: String,
    @Serializable(with = TransactionStatusSerializer::class)
    val status: TransactionStatusApiModel,
    val statusLabel: String,
)
