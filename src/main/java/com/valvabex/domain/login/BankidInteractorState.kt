/*
 * Describes each step of a BankID sign-in: idle, then waiting (with or without QR data) or handing
 * off to the BankID app, and finally completion, terms acceptance, registration or an error.
 * Because the interface is sealed, a `when` over it must handle every state.
 */
package com.valvabex.domain.login

import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource

sealed interface BankidInteractorState {

    data object Idle : BankidInteractorState

    data class Pending(val status: PafTextResource) : BankidInteractorState

    data class PendingQr(val qrData: String, val status: PafTextResource) : BankidInteractorState

    data class LaunchBankidApp(val autostartToken: String, val reference: String) :
        BankidInteractorState {
        /**
         * Rebuilt on every read by putting `autostartToken` into the query string without URL
         * encoding.
         */
        val bankIdUrl get() = "https://app.bankid.com/?autostarttoken=$autostartToken&redirect=null"
    }

    data class Complete(
        val accessRequirements: AccessRequirements
    ) : BankidInteractorState

    data class AcceptTermsAndConditions(
        val acceptTermsTicket: String,
        val signinTicket: String
    ) : BankidInteractorState

    data class Registration(
        val registerToken: String,
        val firstName: String?
    ) : BankidInteractorState

    data class Error(val error: PafTextResource) : BankidInteractorState

    /**
     * True only for the three in-flight states. Idle, Complete, AcceptTermsAndConditions,
     * Registration and Error all give false.
     */
    val isLoading: Boolean
        get() = this is Pending || this is LaunchBankidApp || this is PendingQr
}
