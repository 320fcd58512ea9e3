/*
 * Defines composable lambdas that render phone-number verification UI pieces: a title text, two
 * error-text slots for AnimatedContent, and three fixed screen states. The error slots take a
 * Boolean or a nullable String as their content key and render nothing in the valid or null case.
 * The three state lambdas build a PhoneNumberVerificationUiState by hand and pass it to
 * PhoneNumberVerificationContent with an empty eventSink, so no event can change what they show.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.valvabex.feature.verification.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Title text taken from the phone_number_title string resource.
 */
internal val lambda1: @Composable () -> Unit = {
    PafText(
        text = pafTextOf(R.string.phone_number_title),
    )
}

/**
 * The content value is the validity flag, so the error text shows only when it is false; on true
 * this slot is empty.
 */
internal val lambda2: @Composable AnimatedContentScope.(Boolean) -> Unit = { isEmailValid ->
    if (!isEmailValid) {
        // The text is drawn in the theme's legacy error color so it reads as an error.
        PafText(
            text = pafTextOf(R.string.verification_verify_phone_number_error),
            color = PafTheme.legacyColors.error
        )
    }
}

/**
 * When the error is null, the let block is skipped and nothing renders; a non-null message gets
 * bottom padding of the theme's medium spacing.
 */
internal val lambda3: @Composable AnimatedContentScope.(String?) -> Unit = { phoneNumberError ->
    phoneNumberError?.let { error ->
        PafText(
            text = error.pafTextOf(),
            modifier = Modifier.padding(
                bottom = PafTheme.spacing.medium
            ),
            color = PafTheme.legacyColors.error
        )
    }
}

/**
 * Fully valid form with no errors and code sending available. eventSink ignores every event, so
 * interactions change nothing.
 */
internal val lambda4: @Composable () -> Unit = {
    val phoneNumber = "+4612345678"

    PhoneNumberVerificationContent(
        state = PhoneNumberVerificationUiState(
            phoneNumberState = PhoneNumberState(
                phoneNumber = TextFieldState(initialText = phoneNumber),
                isValid = true,
            ),
            isPhoneNumberValid = true,
            isFormValid = true,
            isLoading = false,
            hasNavigated = false,
            isCodeSendingAvailable = true,
            isConstraintError = false,
            snackBarError = null,
            phoneNumberError = null,
        ),
        eventSink = {

        }
    )
}

/**
 * Invalid-number form: the validity and form flags are false, code sending is unavailable and a
 * phoneNumberError message is set.
 */
internal val lambda5: @Composable () -> Unit = {
    val phoneNumber = "+100000000"

    PhoneNumberVerificationContent(
        state = PhoneNumberVerificationUiState(
            phoneNumberState = PhoneNumberState(
                phoneNumber = TextFieldState(initialText = phoneNumber),
                isValid = false,
            ),
            isPhoneNumberValid = false,
            isFormValid = false,
            isLoading = false,
            hasNavigated = false,
            isCodeSendingAvailable = false,
            isConstraintError = false,
            snackBarError = null,
            phoneNumberError = "The code has expired.",
        ),
        eventSink = {

        }
    )
}

/**
 * Same invalid form as lambda5, but isConstraintError is true and phoneNumberError is null.
 */
internal val lambda6: @Composable () -> Unit = {
    val phoneNumber = "+100000000"

    PhoneNumberVerificationContent(
        state = PhoneNumberVerificationUiState(
            phoneNumberState = PhoneNumberState(
                phoneNumber = TextFieldState(initialText = phoneNumber),
                isValid = false,
            ),
            isPhoneNumberValid = false,
            isFormValid = false,
            isLoading = false,
            hasNavigated = false,
            isCodeSendingAvailable = false,
            isConstraintError = true,
            snackBarError = null,
            phoneNumberError = null,
        ),
        eventSink = {

        }
    )
}
