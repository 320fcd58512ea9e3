/*
 * Represents the outcome of a biometric login as success, a terms-acceptance request or an error.
 * The companion converts a SignInStatus into it. Unlike the BankID status, it has no pending,
 * launch or registration states, so every sign-in result lands in one of these three.
 */
package com.valvabex.data.login.model

import com.valvabex.core.resources.R
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

sealed interface BiometricLoginStatus {

    data class Success(
        val accessRequirements: AccessRequirements
    ) : BiometricLoginStatus

    data class AcceptTermsAndConditions(
        val acceptTermsTicket: String,
        val signinTicket: String
    ) : BiometricLoginStatus

    data class Error(
        val message: PafTextResource
    ) : BiometricLoginStatus

    companion object {

        fun fromSigninStatus(signInStatus: SignInStatus): BiometricLoginStatus {
            // The when is used as a returned expression with no else, so it must cover every
            // SignInStatus case; a new case there will not compile until it is mapped here.
            return when (signInStatus) {
                is SignInStatus.Success -> Success(signInStatus.accessRequirements)
                is SignInStatus.TermsNotAccepted -> AcceptTermsAndConditions(
                    acceptTermsTicket = signInStatus.acceptTermsTicket,
                    signinTicket = signInStatus.signinTicket
                )
                is SignInStatus.Error -> Error(signInStatus.errorMessage)
                is SignInStatus.Unknown,
                is SignInStatus.ValidationErrors -> {
                    // Any details in Unknown or ValidationErrors are discarded in favour of the
                    // generic unknown-error text.
                    Error(pafTextOf(R.string.error_unknown))
                }
            }
        }
    }
}
