/*
 * Models the possible results of looking up a withdrawal's gateway reference as a closed set of
 * cases that callers can match exhaustively with `when`. Success carries the reference's time,
 * amount, currency, method and status, BadRequest wraps validation errors, and Unknown carries no
 * data.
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

sealed interface GetWithdrawalGatewayReferenceApiModel {

    @Serializable
    data class Success(
        val reference: TransactionReference,
        @Serializable(InstantIso8601Serializer::class)
        val createdTime: Instant,
        @Contextual
        val amount: BigDecimal,
        val currency: String,
        @Serializable(TransactionMethodTypeApiModelSerializer::class)
        val method: TransactionMethodTypeApiModel,
        val methodName: String?,
        val status: TransactionReferenceStatusApiModel
    ) : GetWithdrawalGatewayReferenceApiModel

    @Serializable
    data class BadRequest(
        val errors: PafBadRequestErrorApiModel<String>
    ) : GetWithdrawalGatewayReferenceApiModel

    data object Unknown : GetWithdrawalGatewayReferenceApiModel
}
