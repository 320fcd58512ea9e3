/*
 * Models the possible outcomes of submitting a withdrawal as a closed set of variants, so a when
 * over it must handle every case.
 */
package com.valvabex.data.transaction.model.request.withdrawal

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import kotlinx.collections.immutable.ImmutableMap

sealed interface SubmitWithdrawalResponse {
    data object Unknown : SubmitWithdrawalResponse
    data class Token(
        val firstTransaction: Boolean,
        val reference: TransactionReference,
        val token: String?,
    ) : SubmitWithdrawalResponse
    /**
     * Unlike Token, the reference here may be null, and a header map is carried beside the iframe
     * URL.
     */
    data class Iframe(
        val firstTransaction: Boolean,
        val reference: TransactionReference?,
        val iframeUrl: String?,
        val headers: ImmutableMap<String, String>,
    ): SubmitWithdrawalResponse
    data class BadRequest(val errors: List<PafBadRequestErrorApiModel<String>>) : SubmitWithdrawalResponse
}
