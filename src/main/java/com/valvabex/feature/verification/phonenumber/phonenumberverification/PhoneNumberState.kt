/*
 * Pairs the editable phone-number text field state with its validity flag.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

import androidx.compose.foundation.text.input.TextFieldState

data class PhoneNumberState(
    val phoneNumber: TextFieldState,
    val isValid: Boolean
)
