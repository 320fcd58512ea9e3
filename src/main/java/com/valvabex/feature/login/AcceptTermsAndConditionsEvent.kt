/*
 * Either Idle, or AcceptTerms carrying both the accept-terms ticket and the sign-in ticket.
 */
package com.valvabex.feature.login

sealed interface AcceptTermsAndConditionsEvent {
    data object Idle : AcceptTermsAndConditionsEvent
    data class AcceptTerms(
        val acceptTermsTicket: String,
        val signinTicket: String
    ) : AcceptTermsAndConditionsEvent

}
