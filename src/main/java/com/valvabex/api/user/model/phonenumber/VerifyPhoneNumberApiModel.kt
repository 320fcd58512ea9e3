/*
 * Models three possible outcomes of a phone number verification response; each subtype is
 * serializable on its own.
 */
package com.valvabex.api.user.model.phonenumber

import com.valvabex.api.user.model.UpdateUserError
import kotlinx.serialization.Serializable

/**
 * Sealed, so an exhaustive when must handle all three cases.
 */
sealed interface VerifyPhoneNumberApiModel {
    @Serializable
    data object Unknown : VerifyPhoneNumberApiModel

    @Serializable
    data class Success(
        val ticket: String,
        val codePrefix: String,
    ) : VerifyPhoneNumberApiModel

    @Serializable
    data class VerifyPhoneNumberApiErrorModel(
        val errors : List<UpdateUserError>
    ) : VerifyPhoneNumberApiModel
}
