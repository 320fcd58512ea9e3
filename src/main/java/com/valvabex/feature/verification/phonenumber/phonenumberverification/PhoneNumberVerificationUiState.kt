/*
 * Holds one immutable snapshot of the verification screen's state; as a data class, copy()
 * produces the next state with only chosen fields changed.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

data class PhoneNumberVerificationUiState(
    val phoneNumberState: PhoneNumberState,
    val offerPreference: Boolean,
    val newsPreference: Boolean,
    val isLoading: Boolean,
    val isValidating: Boolean,
    val isVerificationEnabled: Boolean,
    val isError: Boolean,
    val verificationSuccess: VerificationSuccess?,
    val codeVerificationExpired: String?,
)
