package com.valvabex.feature.verification.email.emailverification

/**
 * Immutable snapshot: every field is a val, so updates must go through copy.
 */
data class EmailVerificationUiState(
    val email: EmailAddressState,
    val marketingPreference: Boolean,
    val isLoading: Boolean,
    val isValidating: Boolean,
    val isVerificationEnabled: Boolean,
    val isError: Boolean,
    val verificationSuccess: VerificationSuccess?,
    val codeVerificationExpired: String?
)
