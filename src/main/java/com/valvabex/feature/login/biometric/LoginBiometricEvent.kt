/*
 * Defines the actions the biometric login screen sends; only accepting terms carries data, the
 * signin ticket it applies to.
 */
package com.valvabex.feature.login.biometric

sealed interface LoginBiometricEvent {
    data object OnLogin : LoginBiometricEvent
    data object OnCancel : LoginBiometricEvent
    data class AcceptTerms(val signinTicket: String) : LoginBiometricEvent
    data object RejectTerms : LoginBiometricEvent
    data object StartBiometric : LoginBiometricEvent
    data object DismissEnrollDialog : LoginBiometricEvent
}
