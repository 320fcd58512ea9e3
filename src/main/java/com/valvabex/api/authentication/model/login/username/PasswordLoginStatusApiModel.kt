/*
 * Represents each outcome of a password login as a case of one sealed interface, so an exhaustive
 * when must handle every case.
 */
package com.valvabex.api.authentication.model.login.username

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface PasswordLoginStatusApiModel {
    @Serializable
    data class Error(
        @Serializable(with = PasswordErrorCodeSerializer::class) val errorCode: PasswordErrorCodeApiModel,
        val errorMessage: String) : PasswordLoginStatusApiModel

    @Serializable
    data class ValidationErrors(val errors: List<PafBadRequestErrorApiModel<String>>)
        : PasswordLoginStatusApiModel

    /**
     * The ticket is read from and written to the JSON key signin_ticket.
     */
    @Serializable
    data class Success(@SerialName("signin_ticket") val signInTicket: String)
        : PasswordLoginStatusApiModel

    @Serializable
    @SerialName("unknown")
    data object Unknown : PasswordLoginStatusApiModel

    data object TurnstileRequired : PasswordLoginStatusApiModel
    data object TurnstileFailed : PasswordLoginStatusApiModel
}
