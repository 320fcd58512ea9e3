/*
 * Closed set of three inputs: a new marketing preference, a new email string, and a parameterless
 * verification request.
 */
package com.valvabex.feature.verification.email.emailverification

sealed interface EmailVerificationEvent {

    data class MarketingPreferenceChanged(
        val newPreference: Boolean
    ) : EmailVerificationEvent

    data class EmailChanged(
        val newEmail: String
    ) : EmailVerificationEvent

    data object EmailVerification : EmailVerificationEvent
}
