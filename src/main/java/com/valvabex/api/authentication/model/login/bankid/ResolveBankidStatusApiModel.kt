/*
 * Models each outcome of resolving a BankID status as one variant of a sealed hierarchy, all
 * decodable with kotlinx.serialization. Pending and Success carry progress and the sign-in ticket,
 * while BadGateway and ValidationErrors carry error details. ForbiddenStatus is decoded by its own
 * content-based serializer, which reads error_code to choose between Register and Error.
 */
package com.valvabex.api.authentication.model.login.bankid

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

sealed interface ResolveBankidStatusApiModel {

    @Serializable
    data object Unknown : ResolveBankidStatusApiModel

    /**
     * qrData defaults to null, so a pending payload without that key still decodes.
     */
    @Serializable
    data class Pending(
        @Serializable(with = BankIdStatusDetailsSerializer::class)
        val status: BankidPendingStatusApiModel,
        val statusMessage: String,
        val qrData: String? = null,
    ) : ResolveBankidStatusApiModel

    @Serializable
    data class Success(
        @SerialName("signin_ticket")
        val signInTicket: String,
    ) : ResolveBankidStatusApiModel

    /**
     * Binding the interface to ForbiddenStatusSerializer makes decoding pick the subtype from the
     * payload's content rather than from a class discriminator.
     */
    @Serializable(with = ForbiddenStatusSerializer::class)
    sealed interface ForbiddenStatus : ResolveBankidStatusApiModel {

        val errorCode: BankidErrorCodeApiModel

        @Serializable
        data class Error(
            @Serializable(with = SignicatErrorCodeSerializer::class)
            override val errorCode: BankidErrorCodeApiModel,
            val errorMessage: String,
        ) : ForbiddenStatus

        /**
         * The default errorCode lets code build a Register without naming the code; decoding only
         * reaches Register once error_code already holds that name.
         */
        @Serializable
        data class Register(
            val registrationTicket: String,
            val firstName: String? = null,
            @Serializable(with = SignicatErrorCodeSerializer::class)
            override val errorCode: BankidErrorCodeApiModel = BankidErrorCodeApiModel.REGISTRATION_REQUIRED,
        ) : ForbiddenStatus
    }

    // Picks Register when the payload's error_code asks for registration, Error otherwise.
    object ForbiddenStatusSerializer : JsonContentPolymorphicSerializer<ForbiddenStatus>(ForbiddenStatus::class) {
        /**
         * Compares the raw string to the enum constant's name: "REGISTRATION_REQUIRED" selects
         * Register, while a missing key, JSON null or any other value selects Error; a non-object
         * element or a non-primitive error_code throws instead.
         */
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ForbiddenStatus> =
            when (element.jsonObject["error_code"]?.jsonPrimitive?.contentOrNull) {
                BankidErrorCodeApiModel.REGISTRATION_REQUIRED.name -> ForbiddenStatus.Register.serializer()
                else -> ForbiddenStatus.Error.serializer()
            }

    }

    @Serializable
    data class BadGateway(
        @Serializable(with = SignicatErrorCodeSerializer::class)
        val errorCode: BankidErrorCodeApiModel,
        val errorMessage: String
    ) : ResolveBankidStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : ResolveBankidStatusApiModel

}
