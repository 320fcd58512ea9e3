/*
 * Holds shared composable lambdas for the email verification screen. Each is a read-only val built
 * once, so every caller reuses the same instance. The first lambda shows the title. The next two
 * are animated-content bodies that show an error only for a false flag or a non-null message. The
 * rest render EmailVerificationContent from fixed states, each with a no-op event sink.
 */
package com.valvabex.feature.verification.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.feature.verification.R
import com.valvabex.feature.verification.email.emailverification.EmailAddressState
import com.valvabex.feature.verification.email.emailverification.EmailVerificationUiState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Nothing here is mutable, so sharing these lambdas across callers carries no state between them.
 */
internal object `ComposableSingletons$EmailVerificationUiKt` {

    /**
     * Takes no parameters and reads only a string resource, so it draws the same title every time.
     */
    @Suppress("CognitiveComplexMethod")
    internal val lambda_1: @Composable (() -> Unit) =
        { // Text
            PafText(
                text = pafTextOf(R.string.email_title)
            )
        }

    /**
     * The Boolean is the animated target state: true draws nothing and false draws the error, so
     * the animation moves between the message and empty space.
     */
    @Suppress("CognitiveComplexMethod")
    internal val lambda_2: @Composable (AnimatedContentScope.(Boolean) -> Unit) =
        { // Text
            state: Boolean ->
            if (!state) {
                // Uses the theme's error colour and, unlike the message in lambda_3, adds no
                // padding.
                PafText(text = pafTextOf(R.string.email_verification_verify_email_error), color  = PafTheme.legacyColors.error)
            }
        }

    /**
     * A null state means no message; any other value is shown as given.
     */
    @Suppress("CognitiveComplexMethod")
    internal val lambda_3: @Composable (AnimatedContentScope.(String?) -> Unit) =
        { // Text
            state: String? ->
            if (state != null) {
                // pafTextOf gets a raw string here, not a resource id, and the bottom padding of
                // medium spacing keeps the message apart from what follows.
                PafText(text = pafTextOf(state), color  = PafTheme.legacyColors.error, modifier = Modifier.padding(bottom = PafTheme.spacing.medium))
            }
        }

    // ----- Start Preview Functions -----
    @Suppress("CognitiveComplexMethod")
    internal val lambda_4: @Composable (() -> Unit) =
        {
            val emailAddress = EmailAddressState(
                address = "SomeAddressValid",
                isValid = true
            )

            val uiState = EmailVerificationUiState(
                emailAddress,
                true,
                false,
                false,
                true,
                false,
                null,
                null
            )
            EmailVerificationContent(
                uiState = uiState,
                emailEventSink = {}
            )
        }


    /**
     * Invalid address with every flag false, a null second-to-last argument and a message as the
     * last argument.
     */
    @Suppress("CognitiveComplexMethod")
    internal val lambda_5: @Composable (() -> Unit) =
        {
            val emailAddress = EmailAddressState(
                address = "SomeAddressNotValid",
                isValid = false
            )

            val uiState = EmailVerificationUiState(
                emailAddress,
                false,
                false,
                false,
                false,
                false,
                null,
                "The code has expired."
            )
            EmailVerificationContent(
                uiState = uiState,
                emailEventSink = {}
            )
        }


    /**
     * Matches lambda_4 except the sixth argument is true; validity comes from `isValid`, not from
     * the address text.
     */
    @Suppress("CognitiveComplexMethod")
    internal val lambda_6: @Composable (() -> Unit) =
        {
            val emailAddress = EmailAddressState(
                address = "SomeAddressNotValid",
                isValid = true
            )

            val uiState = EmailVerificationUiState(
                emailAddress,
                true,
                false,
                false,
                true,
                true,
                null,
                null
            )
            EmailVerificationContent(
                uiState = uiState,
                emailEventSink = {}
            )
        }

    // ----- End Preview Functions -----
}
