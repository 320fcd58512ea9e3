/*
 * Models the outcomes of a sign-in call as a sealed hierarchy: success with a session token,
 * player and access requirements, a forbidden status, a bare error code, validation errors, or an
 * unknown result. Forbidden responses are decoded through ForbiddenStatusSerializer, which reads
 * the JSON content before picking TermsNotAccepted or Error. The top-level interface carries no
 * serializer of its own, so each case is decoded by its own class.
 */
package com.valvabex.api.authentication.model.login

import com.valvabex.api.business.model.PlayerApiModel
import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

sealed interface SignInStatusApiModel {

    @Serializable
    data class Success(
        val sessionToken: String,
        val player: PlayerApiModel,
        val accessRequirements: List<BrowseAccessRequirementApiModel>
    ) : SignInStatusApiModel

    @Serializable(with = ForbiddenStatusSerializer::class)
    sealed interface ForbiddenStatus : SignInStatusApiModel {

        val errorCode: SignInErrorCodeApiModel

        @Serializable
        data class Error(
            override val errorCode: SignInErrorCodeApiModel,
            val errorMessage: String
        ) : ForbiddenStatus

        /**
         * The errorCode default matches the only value for which the serializer routes JSON to
         * this class.
         */
        @Serializable
        data class TermsNotAccepted(
            val acceptTermsTicket: String,
            val signinTicket: String,
            override val errorCode: SignInErrorCodeApiModel =
                SignInErrorCodeApiModel.TERMS_AND_CONDITIONS_NOT_ACCEPTED
        ) : ForbiddenStatus
    }

    @Serializable
    data class Error(
        val errorCode: SignInErrorCodeApiModel
    ) : SignInStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : SignInStatusApiModel

    @Serializable
    data object Unknown : SignInStatusApiModel

    /** Picks the concrete forbidden status from the "error_code" field. */
    object ForbiddenStatusSerializer : JsonContentPolymorphicSerializer<ForbiddenStatus>(
        ForbiddenStatus::class
    ) {
        /**
         * The cast is needed because the when branches yield serializers of two different
         * subtypes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ForbiddenStatus> {
            // A missing error_code makes the safe call yield null, so the comparison fails and
            // Error is chosen; a non-object element or non-primitive error_code makes jsonObject
            // or jsonPrimitive throw.
            val type = when (
                element.jsonObject.containsKey("error_code") and
                        (element.jsonObject["error_code"]?.jsonPrimitive?.contentOrNull == "TERMS_AND_CONDITIONS_NOT_ACCEPTED")
            ) {
                true -> ForbiddenStatus.TermsNotAccepted.serializer()
                else -> ForbiddenStatus.Error.serializer()
            } as DeserializationStrategy<ForbiddenStatus>
            return type
        }
    }
}
