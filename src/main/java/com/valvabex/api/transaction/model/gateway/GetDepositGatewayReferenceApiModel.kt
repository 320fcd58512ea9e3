/*
 * Models a deposit gateway reference lookup as a sealed result, so callers branch exhaustively on
 * Success, BadRequest or Unknown.
 */
package com.valvabex.api.transaction.model.gateway

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodTypeApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodTypeApiModelSerializer
import com.valvabex.core.id.TransactionReference
import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

sealed interface GetDepositGatewayReferenceApiModel {

    /**
     * createdTime is encoded as an ISO-8601 string, and amount needs a BigDecimal serializer
     * registered contextually in the SerializersModule, or encoding fails at runtime.
     */
    @Serializable
    data class Success(
        val reference: TransactionReference,
        @Serializable(with = InstantIso8601Serializer::class)
        val createdTime: Instant,
        @Contextual
        val amount: BigDecimal,
        val currency: String,
        @Serializable(with = TransactionMethodTypeApiModelSerializer::class)
        val method: TransactionMethodTypeApiModel,
        val methodName: String?,
        @Serializable(with = TransactionReferenceStatusApiModelSerializer::class)
        val status: TransactionReferenceStatusApiModel
    ) : GetDepositGatewayReferenceApiModel

    /**
     * Wraps the error payload, whose type parameter is String.
     */
    @Serializable
    data class BadRequest(
        val errors: PafBadRequestErrorApiModel<String>
    ) : GetDepositGatewayReferenceApiModel

    data object Unknown : GetDepositGatewayReferenceApiModel
}
