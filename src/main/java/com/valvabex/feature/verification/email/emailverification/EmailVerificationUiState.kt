/*
 * Immutable state for email verification, with flags for loading, validating, error and enablement
 * plus optional success and expiry values.
 */
package com.valvabex.feature.verification.email.emailverification

data class EmailVerificationUiState(
    val email: EmailAddressState = EmailAddressState(address = "", isValid = true),
    val marketingPreference: Boolean = true,
    val isLoading: Boolean = false,
    val isValidating: Boolean = false,
    val isVerificationEnabled: Boolean = false,
    val isError: Boolean = false,
    val verificationSuccess: VerificationSuccess? = null,
    val codeVerificationExpired: String? = null
)
