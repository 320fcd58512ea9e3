/*
 * Defines the BankID login events: starting a session, accepting terms with a ticket, rejecting
 * terms, cancelling.
 */
package com.valvabex.feature.login.bankid

sealed interface LoginBankidEvent {
  data class StartSession(val isQrCode: Boolean) : LoginBankidEvent
  data class AcceptTerms(val acceptTermsTicket: String) : LoginBankidEvent
  data object RejectTerms : LoginBankidEvent
  data object Cancel : LoginBankidEvent
}
