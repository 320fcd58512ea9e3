/*
 * Closed set of actions the username login screen can send, so a `when` over them must cover every
 * case.
 */
package com.valvabex.feature.login.username

sealed interface LoginUsernameEvent {
    data object OnLogin : LoginUsernameEvent
    data object OnCancel : LoginUsernameEvent
    data object ClearUsername : LoginUsernameEvent
    data class TurnstileEvent(val state: TurnstileState) : LoginUsernameEvent
    /**
     * Carries the sign-in ticket the terms acceptance applies to.
     */
    data class AcceptTerms(
        val signinTicket: String
    ) : LoginUsernameEvent
    data object RejectTerms : LoginUsernameEvent
}
