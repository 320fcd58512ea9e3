/*
 * Runs a two-step email check by wiring two view models into one screen. When the email step
 * reports a success carrying a ticket and code prefix, the code step starts with that data plus
 * the current email and marketing choice. A confirmed code calls onSuccess, and an expired code
 * sends its message back to the email step. UI events from both halves go to the view model that
 * owns them.
 */
package com.valvabex.feature.verification.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.feature.verification.codeverification.CodeVerificationEvent
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel
import com.valvabex.feature.verification.email.emailverification.EmailVerificationEvent
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel

@Composable
fun EmailValidationFlow(
    emailVerificationViewModel: EmailVerificationViewModel = hiltViewModel(),
    emailCodeVerificationViewModel: EmailCodeVerificationViewModel = hiltViewModel(),
    onSuccess: () -> Unit,
) {
    val emailUpdateState by emailVerificationViewModel.emailVerificationState.collectAsStateWithLifecycle()
    val codeVerificationState by emailCodeVerificationViewModel.emailCodeVerificationState.collectAsStateWithLifecycle()

    // The effect is keyed on the success value, so it reruns only when that value changes; null
    // means no success yet, so nothing starts. Email and marketing preference are read when the
    // effect runs, not when the success arrived.
    LaunchedEffect(emailUpdateState.verificationSuccess) {
        emailUpdateState.verificationSuccess?.let {
            emailCodeVerificationViewModel.initiateVerification(
                ticket = it.ticket,
                email = emailUpdateState.email.address,
                subscribeToNews = emailUpdateState.marketingPreference,
                verificationCode = it.verificationCodePrefix,
            )
        }
    }

    // Keyed on a Boolean, so onSuccess fires each time the flag changes to true, not on every
    // recomposition.
    LaunchedEffect(codeVerificationState.verificationSuccess) {
        if (codeVerificationState.verificationSuccess) {
            onSuccess()
        }
    }

    // A non-null expiry hands its message to the email step, so the user can request a new code
    // there.
    LaunchedEffect(codeVerificationState.expired) {
        codeVerificationState.expired?.let {
            emailVerificationViewModel.codeVerificationExpired(it.message)
        }
    }

    EmailVerificationUi(
        emailVerificationUi = emailUpdateState,
        emailCodeVerificationUi = codeVerificationState,
        emailEventSink = { event ->
            when (event) {
                is EmailVerificationEvent.EmailChanged -> emailVerificationViewModel.emailChanged(event.newEmail)
                EmailVerificationEvent.EmailVerification -> emailVerificationViewModel.verifyEmail()
                is EmailVerificationEvent.MarketingPreferenceChanged -> emailVerificationViewModel.marketingPreferenceChanged(
                    event.newPreference,
                )
            }
        },
        codeVerificationEventSink = { event ->
            when (event) {
                // Abort is routed to the email view model, not to the code view model.
                CodeVerificationEvent.Abort -> emailVerificationViewModel.clearSuccess()
                CodeVerificationEvent.Confirm -> emailCodeVerificationViewModel.confirmVerificationCode()
                is CodeVerificationEvent.VerificationCodeChanged -> emailCodeVerificationViewModel.verificationCodeChanged(
                    event.newVerificationCode,
                )
            }
        },
    )
}
