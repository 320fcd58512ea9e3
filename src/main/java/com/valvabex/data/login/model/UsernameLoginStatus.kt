/*
 * Models the outcome of a username sign-in as a closed set of states, so callers can branch
 * exhaustively with when. The companion maps a SignInStatus onto these states. The two Turnstile
 * states carry the challenge parameters or its failure and are never produced by that mapping.
 */
package com.valvabex.data.login.model

import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource

sealed interface UsernameLoginStatus {
    data object Unknown : UsernameLoginStatus

    data class Success(val accessRequirements: AccessRequirements) : UsernameLoginStatus

    data class AcceptTermsAndConditions(
        val acceptTermsTicket: String,
        val signinTicket: String,
    ) : UsernameLoginStatus

    data class Error(val message: PafTextResource) : UsernameLoginStatus

    /** A Turnstile challenge is required. */
    data class TurnstileRequired(
        val siteKey: String,
        val userAgent: String,
        val cookieUrl: String,
    ) : UsernameLoginStatus

    /** The Turnstile challenge failed. */
    data object TurnstileFailed : UsernameLoginStatus

    companion object {
        fun fromSigninStatus(signInStatus: SignInStatus): UsernameLoginStatus {
            // Both Unknown and ValidationErrors map to Unknown, so any validation detail is
            // dropped. Terms rejection keeps both tickets.
            return when (signInStatus) {
                is SignInStatus.Success -> Success(signInStatus.accessRequirements)
                is SignInStatus.TermsNotAccepted -> AcceptTermsAndConditions(
                    acceptTermsTicket = signInStatus.acceptTermsTicket,
                    signinTicket = signInStatus.signinTicket,
                )
                is SignInStatus.Error -> Error(signInStatus.errorMessage)
                is SignInStatus.Unknown,
                is SignInStatus.ValidationErrors,
                -> Unknown
            }
        }
    }
}
