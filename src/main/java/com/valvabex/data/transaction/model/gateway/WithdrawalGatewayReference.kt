/*
 * Models the outcome of a withdrawal gateway call as one of three cases, which callers must match
 * exhaustively.
 */
package com.valvabex.data.transaction.model.gateway

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import java.math.BigDecimal
import kotlinx.datetime.Instant

sealed interface WithdrawalGatewayReference {

    data object Unknown : WithdrawalGatewayReference
    /**
     * Carries the bad-request error model, typed with String.
     */
    data class BadRequest(val errors: PafBadRequestErrorApiModel<String>) : WithdrawalGatewayReference

    /**
     * Only this case carries transaction data, and methodName may be null.
     */
    data class Success(
        val reference: TransactionReference,
        val createdTime: Instant,
        val amount: BigDecimal,
        val currency: String,
        val method: TransactionMethodType,
        val methodName: String?,
        val status: TransactionReferenceStatus,
    ) : WithdrawalGatewayReference
}
