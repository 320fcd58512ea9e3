/*
 * Renders a stateless code-entry screen as a centered column: a title, a description that includes
 * the receiver, a code field, a verify button and a back button. Every value shown comes in
 * through parameters and every user action goes out through callbacks. The caller therefore owns
 * the code text, loading flag, error text and button state, and gets each edit back through
 * verificationCodeChanged. Both the keyboard Done action and the primary button call the same
 * onVerify. A preview renders the screen with fixed sample values.
 */
package com.valvabex.feature.verification.codeverification

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.feature.verification.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafInputFieldStyle
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
internal fun CodeVerificationContent(
    verificationCode: String,
    verificationCodeChanged: (String) -> Unit,
    verificationCodeReceiver: String,
    isLoading: Boolean,
    errorMessage: PafTextResource,
    buttonText: PafTextResource,
    isButtonEnabled: Boolean,
    onBack: () -> Unit,
    onVerify: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafText(
            pafTextOf(R.string.verification_title),
            style = PafTheme.typography.largeSemibold,
        )

        Spacer(modifier = Modifier.height(PafTheme.spacing.large))

        // verificationCodeReceiver is passed as a format argument of the description string, so in
        // the preview the text is built with "012 345678".
        PafText(
            pafTextOf(R.string.phone_number_validation_description, verificationCodeReceiver),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.regular,
        )

        Spacer(modifier = Modifier.height(PafTheme.spacing.medium))

        // The field displays the verificationCode passed in. Done on the keyboard calls onVerify
        // without checking isButtonEnabled or isLoading, so onVerify can run while the verify
        // button is disabled. The error text sits in the trailing slot, capped at two lines.
        // AnimatedContent animates from the old text to the new one whenever errorMessage changes
        // by equality.
        PafTextField(
            value = verificationCode,
            onValueChange = verificationCodeChanged,
            modifier = Modifier.fillMaxWidth(),
            fieldStyle = PafInputFieldStyle.Grouped,
            imeAction = ImeAction.Done,
            keyboardActions =
                KeyboardActions(
                    onDone = { onVerify() },
                ),
            placeholder = {
                PafText(text = pafTextOf(R.string.verification_code_title))
            },
            trailingIcon = {
                AnimatedContent(
                    targetState = errorMessage,
                    label = "Code verification error",
                ) { errorResText ->
                    PafText(text = errorResText, maxLines = 2)
                }
            },
        )

        Spacer(modifier = Modifier.size(PafTheme.spacing.xxl))

        // The label, a gap and the loader form the button content. isLoading only reaches the
        // loader and does not affect enabled, so the button stays clickable during loading unless
        // the caller also clears isButtonEnabled.
        PafButton(
            onClick = onVerify,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = PafTheme.spacing.medium),
            enabled = isButtonEnabled,
            content = {
                PafText(text = buttonText)
                Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
                PafButtonLoader(
                    isLoading = isLoading,
                    modifier = Modifier.size(PafTheme.dimensions.iconSmall),
                )
            },
        )

        // Back takes no enabled or loading state from the parameters and calls onBack directly.
        PafButton(
            onClick = onBack,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = PafTheme.spacing.medium),
            style = PafButtonStyle.SecondaryOnGrouped,
            content = {
                PafText(text = pafTextOf(R.string.action_back))
            },
        )
    }
}

/**
 * The preview passes the title string as errorMessage so that the trailing error slot shows text.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
private fun CodeVerificationContentPreview() {
    PafTheme {
        CodeVerificationContent(
            verificationCode = "1234",
            verificationCodeChanged = {},
            verificationCodeReceiver = "012 345678",
            isLoading = false,
            errorMessage = pafTextOf(R.string.verification_title),
            buttonText = pafTextOf(R.string.action_continue),
            isButtonEnabled = true,
            onBack = {},
            onVerify = {},
        )
    }
}
