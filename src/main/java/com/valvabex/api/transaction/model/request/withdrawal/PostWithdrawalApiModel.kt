/*
 * Models the outcome of a withdrawal request as a closed set of cases: a success in one of several
 * shapes, an unknown result, or a bad request carrying errors.
 */
package com.valvabex.api.transaction.model.request.withdrawal

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

sealed interface PostWithdrawalApiModel {

    /**
     * The discriminator annotation makes kotlinx.serialization put each subtype's SerialName under
     * a "type" key, so Token is written as {"type":"TOKEN",...}.
     */
    @Serializable
    @JsonClassDiscriminator(discriminator = "type")
    sealed interface PostWithdrawalApiSuccessModel : PostWithdrawalApiModel {

        @Serializable
        @SerialName("TOKEN")
        data class Token(
            val firstTransaction: Boolean,
            val reference: TransactionReference,
            val token: String?
        ) : PostWithdrawalApiSuccessModel

        /**
         * Unlike Token, the reference here is nullable.
         */
        @Serializable
        @SerialName("IFRAME")
        data class Iframe(
            val firstTransaction: Boolean,
            val reference: TransactionReference?,
            val iframeUrl: String?
        ) : PostWithdrawalApiSuccessModel

        /**
         * Serializes as only the discriminator: {"type":"UNKNOWN"}.
         */
        @Serializable
        @SerialName("UNKNOWN")
        data object Unknown : PostWithdrawalApiSuccessModel
    }

    @Serializable
    data object PostWithdrawalUnknownApiModel : PostWithdrawalApiModel

    @Serializable
    data class PostWithdrawalBadRequestApiModel(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : PostWithdrawalApiModel
}
