/*
 * Represents each state a BankID login can reach: pending, launching the BankID app, terms
 * acceptance, registration, error and success. The companion function converts a SignInStatus into
 * one of these states, so sign-in results and BankID-specific states share one type for callers.
 */
package com.valvabex.data.login.model

import com.valvabex.core.resources.R
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

sealed interface BankidLoginStatus {

    /**
     * qrData is nullable, so a pending state may carry only the status details text.
     */
    data class Pending(
        val qrData: String?,
        val statusDetails: String
    ) : BankidLoginStatus

    data class LaunchBankId(
        val autostartToken: String,
        val reference: String
    ) : BankidLoginStatus

    data class AcceptTermsAndConditions(
        val acceptTermsTicket: String,
        val signinTicket: String
    ) : BankidLoginStatus

    /**
     * Holds a text resource rather than a raw string, so the message is resolved by whoever
     * displays it.
     */
    data class Error(
        val message: PafTextResource
    ) : BankidLoginStatus

    data class Register(
        val registerToken: String,
        val firstName: String?
    ) : BankidLoginStatus

    data class Success(
        val accessRequirements: AccessRequirements
    ) : BankidLoginStatus

    companion object {

        fun fromSigninStatus(status: SignInStatus): BankidLoginStatus {

            // This mapping never yields Pending, LaunchBankId or Register. Unknown and
            // ValidationErrors both collapse to the generic unknown-error string, dropping any
            // details they hold.
            return when (status) {
                is SignInStatus.Success -> Success(status.accessRequirements)
                is SignInStatus.TermsNotAccepted -> AcceptTermsAndConditions(
                    acceptTermsTicket = status.acceptTermsTicket,
                    signinTicket = status.signinTicket
                )

                is SignInStatus.Error -> Error(status.errorMessage)
                is SignInStatus.Unknown,
                is SignInStatus.ValidationErrors -> Error(pafTextOf(R.string.error_unknown))
            }
        }
    }
}
