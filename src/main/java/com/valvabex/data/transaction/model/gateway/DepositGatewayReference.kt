/*
 * Represents a deposit gateway reference result as a sealed hierarchy, so an exhaustive when over
 * it must handle Success, BadRequest and Unknown.
 */
package com.valvabex.data.transaction.model.gateway

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import java.math.BigDecimal
import kotlinx.datetime.Instant

sealed interface DepositGatewayReference {

    data class Success(
        val reference: TransactionReference,
        val createdTime: Instant,
        val amount: BigDecimal,
        val currency: String,
        val method: TransactionMethodType,
        val methodName: String?,
        val status: TransactionReferenceStatus
    ) : DepositGatewayReference

    data class BadRequest(val errors: PafBadRequestErrorApiModel<String>) :
        DepositGatewayReference

    /**
     * Singleton with no data, for results that are neither a success nor a bad request.
     */
    data object Unknown : DepositGatewayReference
}
