/*
 * Renders the email step of a verification flow in Jetpack Compose. EmailVerificationUi chooses
 * between the email form and the code verification screen depending on whether verificationSuccess
 * is set. EmailVerificationContent then chooses between an error view and the form based on
 * isError. The form keeps no state of its own: it draws values from EmailVerificationUiState and
 * sends each edit, toggle and continue press to emailEventSink as an EmailVerificationEvent. The
 * caller must therefore feed updated state back in before the text field or switch visibly
 * changes.
 */
package com.valvabex.feature.verification.email

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.valvabex.core.resources.R as CoreR
import com.valvabex.feature.verification.R
import com.valvabex.feature.verification.codeverification.CodeVerificationEvent
import com.valvabex.feature.verification.codeverification.CodeVerificationUi
import com.valvabex.feature.verification.codeverification.CodeVerificationUiState
import com.valvabex.feature.verification.email.emailverification.EmailAddressState
import com.valvabex.feature.verification.email.emailverification.EmailVerificationEvent
import com.valvabex.feature.verification.email.emailverification.EmailVerificationUiState
import com.valvabex.feature.verification.email.emailverification.VerificationSuccess
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafSwitch
import com.valvabex.ui.components.inputfield.PafInputFieldStyle
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Animates on isError alone, so other state changes redraw the form in place without a transition.
 * The keyed content makes true and false two separate animated slots.
 */
@Composable
fun EmailVerificationContent(
    uiState: EmailVerificationUiState,
    emailEventSink: (EmailVerificationEvent) -> Unit,
    modifier: Modifier = Modifier
) = AnimatedContent(
    targetState = uiState.isError,
    contentKey = { it },
    modifier = modifier,
    label = "Verify phone ui state"
) { isError ->
    when {
        // When isError is true, the whole form is replaced, so no input or button is reachable
        // until the state clears the flag.
        isError -> PafErrorView()

        else -> uiState.run {
            // The state fields are renamed here: isLoading becomes loading and
            // isVerificationEnabled becomes verificationEnabled. A null codeVerificationExpired is
            // turned into an empty string, which the form treats as no message to show.
            EmailVerificationSuccessContent(
                email = email,
                marketingPreference = marketingPreference,
                loading = isLoading,
                isValidating = isValidating,
                verificationEnabled = isVerificationEnabled,
                onEmailChange = { text -> emailEventSink(EmailVerificationEvent.EmailChanged(text)) },
                onMarketingPreferenceChange = {
                    emailEventSink(EmailVerificationEvent.MarketingPreferenceChanged(it))
                },
                onContinue = { emailEventSink(EmailVerificationEvent.EmailVerification) },
                codeVerificationExpired = codeVerificationExpired.orEmpty()
            )
        }
    }
}

/**
 * Shows the form with a default EmailVerificationUiState.
 */
@Composable
@Preview
private fun EmailVerificationContentPreview() {
    PafTheme {
        EmailVerificationContent(
            uiState = EmailVerificationUiState(),
            emailEventSink = {}
        )
    }
}

/**
 * An address of "testing" with isValid false makes the trailing slot show the error text instead
 * of the verified icon. Because the address is not empty, the field itself is not styled as an
 * error.
 */
@Composable
@PreviewLightDark
private fun EmailVerificationInvalidContentPreview() {
    PafTheme {
        EmailVerificationContent(
            uiState = EmailVerificationUiState(
                email = EmailAddressState(
                    address = "testing",
                    isValid = false
                )
            ),
            emailEventSink = {}
        )
    }
}

/**
 * With isError true, only PafErrorView is drawn.
 */
@Composable
@PreviewLightDark
private fun EmailVerificationErrorContentPreview() {
    PafTheme {
        EmailVerificationContent(
            uiState = EmailVerificationUiState(
                isError = true
            ),
            emailEventSink = {}
        )
    }
}

/**
 * Each flag drives a different part of the form. loading overlays a shimmer placeholder on the
 * text field. isValidating disables the field and the switch and shows the button loader.
 * verificationEnabled alone decides whether the continue button can be pressed.
 */
@Suppress("LongParameterList")
@Composable
internal fun EmailVerificationSuccessContent(
    email: EmailAddressState,
    marketingPreference: Boolean,
    loading: Boolean,
    isValidating: Boolean,
    verificationEnabled: Boolean,
    onEmailChange: (String) -> Unit,
    onMarketingPreferenceChange: (Boolean) -> Unit,
    onContinue: () -> Unit,
    codeVerificationExpired: String
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = PafTheme.spacing.xl)
        .padding(bottom = PafTheme.spacing.xl)
) {
    // Read here, in composable scope, because the semantics block below is not a composable lambda
    // and cannot call stringResource.
    val receiveNewsSemantics = stringResource(
        id = R.string.receive_news_semantics,
    )

    PafBottomSheetTitleBar(
        title = R.string.email_update_verify_title.pafTextOf()
    )
    Spacer(modifier = Modifier.height(height = PafTheme.spacing.medium))
    // Error styling comes from an empty address, not from isValid. For example, "" gets the error
    // style, while "testing" with isValid false only gets the trailing error text. Edits are
    // disabled while isValidating is true.
    PafTextField(
        value = email.address,
        onValueChange = onEmailChange,
        modifier = Modifier
            .fillMaxWidth()
            .placeholder(visible = loading, highlight = PlaceholderHighlight.shimmer()),
        inputStyle = PafInputTypeStyle.Email,
        fieldStyle = PafInputFieldStyle.Grouped,
        imeAction = ImeAction.Done,
        label = {
            PafText(text = R.string.email_title.pafTextOf())
        },
        trailingIcon = {
            AnimatedContent(
                targetState = email.isValid,
                label = "E-mail invalid"
            ) { isValid ->
                when {
                    // Shown only when the state marks the address valid; it carries a content
                    // description for accessibility services.
                    isValid -> Icon(
                        painter = painterResource(id = R.drawable.ic_verified),
                        tint = PafTheme.legacyColors.primary,
                        contentDescription = stringResource(id = R.string.valid_icon_keywords)
                    )

                    else -> PafText(
                        text = R.string.email_verification_verify_email_error.pafTextOf(),
                        color = PafTheme.legacyColors.error,
                        style = PafTheme.typography.large,
                        maxLines = 1
                    )
                }
            }
        },
        isError = email.address.isEmpty(),
        enabled = !isValidating
    )
    Spacer(modifier = Modifier.size(size = PafTheme.spacing.xxl))
    PafCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Merging descendants makes accessibility services read the title text and the switch as a
        // single element.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // Merges the label and the switch into one semantics node.
                }
        ) {
            // weight(1f) gives the title all the width the switch does not use, keeping the switch
            // at the end of the row.
            PafText(
                text = R.string.email_marketing_preference_title.pafTextOf(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = PafTheme.spacing.xl)
            )
            // The switch is controlled: checked always mirrors marketingPreference, and a tap only
            // forwards the new value, so it flips only once the state comes back changed.
            PafSwitch(
                checked = marketingPreference,
                onCheckedChange = onMarketingPreferenceChange,
                modifier = Modifier.semantics {
                    // The switch is described by its own string resource.
                    contentDescription = receiveNewsSemantics
                },
                enabled = !isValidating
            )
        }
    }
    Spacer(modifier = Modifier.size(size = PafTheme.spacing.xxl))
    // Animates on the message text itself. A non-empty string fades in as centred error text. An
    // empty string draws nothing, so the message disappears with a transition.
    AnimatedContent(
        targetState = codeVerificationExpired,
        label = "Ticket expired error"
    ) { ticketExpired ->
        when {
            ticketExpired.isNotEmpty() -> PafText(
                text = ticketExpired.pafTextOf(),
                color = PafTheme.legacyColors.error,
                style = PafTheme.typography.large,
                textAlign = TextAlign.Center
            )
        }
    }
    // The button is not disabled by isValidating here; staying disabled during validation relies
    // on the state setting verificationEnabled accordingly.
    PafButton(
        enabled = verificationEnabled,
        onClick = onContinue,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = PafTheme.spacing.medium,
            ),
    ) {
        PafText(text = CoreR.string.action_continue.pafTextOf())
        Spacer(modifier = Modifier.width(width = PafTheme.spacing.medium))
        // Sits beside the label and shows the spinner only while isValidating is true.
        PafButtonLoader(
            isLoading = isValidating,
            modifier = Modifier.size(size = PafTheme.dimensions.iconSmall)
        )
    }
}

/**
 * Top-level entry for the email step. The caller always supplies both the email state and the code
 * verification state, along with their event sinks, even though only one screen is drawn at a
 * time.
 */
@Composable
fun EmailVerificationUi(
    emailVerificationUi: EmailVerificationUiState,
    emailCodeVerificationUi: CodeVerificationUiState,
    emailEventSink: (EmailVerificationEvent) -> Unit,
    codeVerificationEventSink: (CodeVerificationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any non-null verificationSuccess switches to code entry. Because the content is keyed on the
    // value itself, replacing it with a different non-null value is also treated as new content
    // and animates.
    AnimatedContent(
        targetState = emailVerificationUi.verificationSuccess,
        contentKey = { it },
        modifier = modifier,
        label = "Email verification step"
    ) { verificationSuccess: VerificationSuccess? ->
        when {
            verificationSuccess != null -> CodeVerificationUi(
                uiState = emailCodeVerificationUi,
                eventSink = codeVerificationEventSink
            )

            else -> EmailVerificationContent(
                uiState = emailVerificationUi,
                emailEventSink = emailEventSink
            )
        }
    }
}
