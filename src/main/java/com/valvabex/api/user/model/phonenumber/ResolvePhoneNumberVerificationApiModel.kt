/*
 * Models the three possible outcomes of resolving a phone number verification, and each variant is
 * serializable on its own.
 */
package com.valvabex.api.user.model.phonenumber

import com.valvabex.api.user.model.ResolveEmailVerificationErrorCodeSerializer
import com.valvabex.api.user.model.ResolveVerificationErrorCodeApiModel
import kotlinx.serialization.Serializable

sealed interface ResolvePhoneNumberVerificationApiModel {

    @Serializable
    data object Success : ResolvePhoneNumberVerificationApiModel

    /**
     * Carries a typed error code, converted by the custom serializer, together with a readable
     * message.
     */
    @Serializable
    data class Forbidden(
        @Serializable(with = ResolveEmailVerificationErrorCodeSerializer::class)
        val errorCode: ResolveVerificationErrorCodeApiModel,
        val errorMessage: String,
    ) : ResolvePhoneNumberVerificationApiModel

    @Serializable
    data object Unknown : ResolvePhoneNumberVerificationApiModel
}
