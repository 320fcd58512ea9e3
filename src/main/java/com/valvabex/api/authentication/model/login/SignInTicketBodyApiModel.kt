/*
 * Request body that carries a sign-in ticket under the JSON key signin_ticket.
 */
package com.valvabex.api.authentication.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInTicketBodyApiModel(
    @SerialName("signin_ticket")
    val signInTicket: String,
)
