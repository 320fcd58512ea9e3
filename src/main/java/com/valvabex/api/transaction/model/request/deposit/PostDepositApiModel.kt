/*
 * Models the outcome of a deposit request as one sealed hierarchy: an unknown result, a bad
 * request carrying a list of errors, or a success. The success branch is polymorphic JSON, where
 * the "type" field picks UNKNOWN, IFRAME or TOKEN.
 */
package com.valvabex.api.transaction.model.request.deposit

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.id.TransactionReference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

sealed interface PostDepositApiModel {

    @Serializable
    data object PostDepositUnknownApiModel : PostDepositApiModel

    @Serializable
    data class PostDepositBadRequestApiModel(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : PostDepositApiModel

    @Serializable
    @JsonClassDiscriminator("type")
    sealed interface PostDepositApiSuccessModel : PostDepositApiModel {

        @Serializable
        @SerialName("UNKNOWN")
        data object Unknown : PostDepositApiSuccessModel

        @Serializable
        @SerialName("IFRAME")
        data class Iframe(
            val firstTransaction: Boolean,
            val reference: TransactionReference?,
            val iframeUrl: String?,
        ) : PostDepositApiSuccessModel

        /**
         * Unlike Iframe, reference is non-nullable here, so TOKEN JSON with a missing or null
         * reference fails to decode.
         */
        @Serializable
        @SerialName("TOKEN")
        data class Token(
            val firstTransaction: Boolean,
            val reference: TransactionReference,
            val token: String?,
        ) : PostDepositApiSuccessModel
    }
}
