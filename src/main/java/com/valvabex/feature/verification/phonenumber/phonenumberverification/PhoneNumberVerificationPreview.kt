/*
 * Preview samples: a valid base state, an invalid number, and a code-check error derived from the
 * base.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

import androidx.compose.foundation.text.input.TextFieldState

/**
 * Sample states for the phone number verification previews.
 */
internal object Preview {
    val phoneNumberVerificationUiState = PhoneNumberVerificationUiState(
        phoneNumberState = PhoneNumberState(
            phoneNumber = TextFieldState(initialText = "+46701234567"),
            isValid = true,
        ),
        offerPreference = false,
        newsPreference = false,
        isLoading = false,
        isValidating = false,
        isVerificationEnabled = true,
        isError = false,
        verificationSuccess = null,
        codeVerificationExpired = null,
    )

    /**
     * A number state marked invalid, for showing the validation error.
     */
    val invalidPhoneNumberState = PhoneNumberState(
        phoneNumber = TextFieldState(initialText = "+100000000"),
        isValid = false,
    )

    /**
     * The base state with isError set and all other flags kept.
     */
    val phoneNumberVerificationWithCodeCheckError = phoneNumberVerificationUiState.copy(isError = true)
}
