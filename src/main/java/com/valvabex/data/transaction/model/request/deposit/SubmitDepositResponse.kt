/*
 * Represents the outcome of submitting a deposit as a sealed set of cases, so an exhaustive when
 * over it must handle all four.
 */
package com.valvabex.data.transaction.model.request.deposit

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import kotlinx.collections.immutable.ImmutableMap

sealed interface SubmitDepositResponse {

    data object Unknown : SubmitDepositResponse

    data class Token(
        val firstTransaction: Boolean,
        val reference: TransactionReference,
        val token: String?,
    ) : SubmitDepositResponse

    /**
     * Unlike Token, its reference may be null, and it also records the provider plus header pairs
     * in an immutable map.
     */
    data class Iframe(
        val provider: TransactionMethodProvider,
        val firstTransaction: Boolean,
        val reference: TransactionReference?,
        val iframeUrl: String?,
        val headers: ImmutableMap<String, String>,
    ) : SubmitDepositResponse

    data class BadRequest(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : SubmitDepositResponse

}
