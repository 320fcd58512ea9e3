/*
 * Runs a two-step phone verification by wiring two view models to one screen. When the
 * phone-number view model reports a success, the code-verification view model is started with that
 * result's ticket and code prefix, plus the entered number and both subscription choices. A later
 * code success calls onSuccess. An expired code is sent back to the phone-number view model as a
 * message. UI events are routed to whichever view model owns them.
 */
package com.valvabex.feature.verification.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.feature.verification.codeverification.CodeVerificationEvent
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationEvent
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationUi
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel

@Composable
fun PhoneNumberValidationFlow(
    phoneNumberVerificationVm: PhoneNumberVerificationViewModel = hiltViewModel(),
    phoneNumberCodeVerificationVm: PhoneNumberCodeVerificationViewModel = hiltViewModel(),
    onSuccess: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so these values can lag while the
    // screen is in the background.
    val verificationState by phoneNumberVerificationVm.phoneNumberVerificationState.collectAsStateWithLifecycle()
    val codeVerificationState by phoneNumberCodeVerificationVm.phoneNumberCodeVerificationState.collectAsStateWithLifecycle()

    // The effect restarts only when the success value changes, and a null value does nothing. The
    // number and preferences are read when the effect runs, not when the success was produced.
    LaunchedEffect(verificationState.verificationSuccess) {
        verificationState.verificationSuccess?.let {
            phoneNumberCodeVerificationVm.initiateVerification(
                ticket = it.ticket,
                phoneNumber = verificationState.phoneNumberState.phoneNumber.text.toString(),
                subscribeToNews = verificationState.newsPreference,
                subscribeToOffers = verificationState.offerPreference,
                verificationCode = it.verificationCodePrefix
            )
        }
    }

    // Keyed on the flag, so onSuccess fires when it changes to true, not on each recomposition.
    LaunchedEffect(codeVerificationState.verificationSuccess) {
        if (codeVerificationState.verificationSuccess) {
            onSuccess()
        }
    }

    LaunchedEffect(codeVerificationState.expired) {
        codeVerificationState.expired?.let {
            phoneNumberVerificationVm.codeVerificationExpired(it.message)
        }
    }

    PhoneNumberVerificationUi(
        phoneNumberVerificationUi = verificationState,
        phoneNumberCodeVerificationUi = codeVerificationState,
        phoneNumberEventSink = { event ->
            when (event) {
                is PhoneNumberVerificationEvent.NewsPreferenceChanged -> phoneNumberVerificationVm.newsPreferenceChanged(event.newNewsPreference)
                PhoneNumberVerificationEvent.PhoneNumberVerification -> phoneNumberVerificationVm.verifyPhoneNumber()
                is PhoneNumberVerificationEvent.OfferPreferenceChanged -> phoneNumberVerificationVm.offerPreferenceChanged(event.newOfferPreference)
            }
        },
        codeVerificationEventSink = { event ->
            when (event) {
                // Clearing the phone-number success changes the key above to null, so that effect
                // reruns without starting a new verification.
                CodeVerificationEvent.Abort -> phoneNumberVerificationVm.clearSuccess()
                CodeVerificationEvent.Confirm -> phoneNumberCodeVerificationVm.confirmVerificationCode()
                is CodeVerificationEvent.VerificationCodeChanged -> phoneNumberCodeVerificationVm.verificationCodeChanged(
                    event.newVerificationCode
                )
            }
        }
    )
}
