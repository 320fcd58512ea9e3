/*
 * Renders a phone number verification step in Compose. The top-level function decides whether to
 * show the phone entry form or the code verification screen. The form layer then chooses between
 * an error view and the actual form. State flows down from PhoneNumberVerificationUiState and
 * CodeVerificationUiState. User actions flow back up only as events through the two sinks, so the
 * composables keep no state of their own beyond what Compose animations hold. The private preview
 * functions render the form with sample states from Preview.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.feature.verification.R
import com.valvabex.feature.verification.codeverification.CodeVerificationEvent
import com.valvabex.feature.verification.codeverification.CodeVerificationUi
import com.valvabex.feature.verification.codeverification.CodeVerificationUiState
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
 * Picks the step from whether phoneNumberVerificationUi.verificationSuccess is null. The code
 * verification state and its sink only matter once that value is non-null.
 */
@Composable
fun PhoneNumberVerificationUi(
    phoneNumberVerificationUi: PhoneNumberVerificationUiState,
    phoneNumberCodeVerificationUi: CodeVerificationUiState,
    phoneNumberEventSink: (PhoneNumberVerificationEvent) -> Unit,
    codeVerificationEventSink: (CodeVerificationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any change of verificationSuccess starts a transition, including a change between two
    // non-null values. Only null versus non-null decides which branch is composed.
    AnimatedContent(
        targetState = phoneNumberVerificationUi.verificationSuccess,
        contentKey = { it },
        label = "Phone number verification step",
    ) { verificationStarted ->
        if (verificationStarted != null) {
            // Once this branch shows, code input events go only to codeVerificationEventSink;
            // phoneNumberEventSink is not reachable from this screen.
            CodeVerificationUi(
                uiState = phoneNumberCodeVerificationUi,
                eventSink = codeVerificationEventSink,
            )
        } else {
            // A null verificationSuccess keeps the user on the phone entry form.
            PhoneNumberVerificationContent(
                state = phoneNumberVerificationUi,
                eventSink = phoneNumberEventSink,
            )
        }
    }
}

/**
 * Turns the UI state into plain values and callbacks for the form, mapping each callback onto a
 * PhoneNumberVerificationEvent for eventSink.
 */
@Composable
internal fun PhoneNumberVerificationContent(
    state: PhoneNumberVerificationUiState,
    eventSink: (PhoneNumberVerificationEvent) -> Unit,
) {
    // When isError is true, the error view replaces the whole form, so the field, switches and
    // continue button are not shown at all.
    AnimatedContent(
        targetState = state.isError,
        contentKey = { it },
        label = "Verify phone ui state",
    ) { isError ->
        if (isError) {
            PafErrorView()
        } else {
            // Each switch callback wraps the new Boolean in its own event, while continue sends
            // the PhoneNumberVerification object. A null codeVerificationExpired becomes an empty
            // string, so the form's isNotEmpty check shows no message; for example, null gives ""
            // and nothing is rendered.
            PhoneNumberVerificationSuccessContent(
                phoneNumber = state.phoneNumberState,
                newsPreference = state.newsPreference,
                offerPreference = state.offerPreference,
                onContinue = { eventSink(PhoneNumberVerificationEvent.PhoneNumberVerification) },
                loading = state.isLoading,
                validating = state.isValidating,
                verificationEnabled = state.isVerificationEnabled,
                onNewsPreferenceChange = {
                    eventSink(PhoneNumberVerificationEvent.NewsPreferenceChanged(it))
                },
                onOfferPreferenceChange = {
                    eventSink(PhoneNumberVerificationEvent.OfferPreferenceChanged(it))
                },
                codeVerificationExpired = state.codeVerificationExpired.orEmpty(),
            )
        }
    }
}

/**
 * A stateless form that renders only what it is given and reports changes through the callbacks.
 * loading drives the shimmer placeholder, validating disables input and shows the button loader,
 * and verificationEnabled alone gates the continue button.
 */
@Composable
private fun PhoneNumberVerificationSuccessContent(
    phoneNumber: PhoneNumberState,
    newsPreference: Boolean,
    offerPreference: Boolean,
    loading: Boolean,
    validating: Boolean,
    verificationEnabled: Boolean,
    onNewsPreferenceChange: (Boolean) -> Unit,
    onOfferPreferenceChange: (Boolean) -> Unit,
    onContinue: () -> Unit,
    codeVerificationExpired: String,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambdas below.
    val receiveNewsStatus = stringResource(R.string.receive_news_semantics)
    // The offer switch's spoken description reuses the same string as the visible offer title.
    val receiveOfferStatus = stringResource(R.string.marketing_preference_phone_offer_title)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PafTheme.spacing.xl)
            .padding(bottom = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafBottomSheetTitleBar(title = pafTextOf(R.string.phone_number_validation_title))
        Spacer(Modifier.size(PafTheme.spacing.large))
        // The field is disabled while validating, so the number cannot change mid-check. While
        // loading, a shimmer placeholder covers the field.
        PafTextField(
            state = phoneNumber.phoneNumber,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = loading, highlight = PlaceholderHighlight.shimmer()),
            inputStyle = PafInputTypeStyle.Phone,
            fieldStyle = PafInputFieldStyle.Grouped,
            imeAction = ImeAction.Done,
            label = { PafText(text = pafTextOf(R.string.phone_number_title)) },
            enabled = !validating,
            supportingText = if (phoneNumber.phoneNumber.text.isEmpty()) null else {
                {
                    // Only built when the field has text, so an empty field never shows the
                    // invalid-number message even if isValid is false. With text present, the
                    // message appears and disappears with an animation as isValid flips.
                    AnimatedContent(
                        targetState = phoneNumber.isValid,
                        label = "Phone number invalid",
                    ) { isValid ->
                        if (!isValid) {
                            PafText(
                                text = pafTextOf(R.string.verification_verify_phone_number_error),
                                style = PafTheme.typography.regular,
                            )
                        }
                    }
                }
            },
        )
        Spacer(Modifier.size(PafTheme.spacing.xxl))
        PafCard(modifier = Modifier.fillMaxWidth()) {
            // Merging descendants lets accessibility services treat the title and its switch as
            // one item.
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) { },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PafText(
                    text = pafTextOf(R.string.marketing_preference_phone_news_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = PafTheme.spacing.xl),
                )
                // Switches are disabled while validating, matching the field, so preferences
                // cannot change during a check.
                PafSwitch(
                    checked = newsPreference,
                    onCheckedChange = onNewsPreferenceChange,
                    modifier = Modifier.semantics { contentDescription = receiveNewsStatus },
                    enabled = !validating,
                )
            }
            Spacer(Modifier.size(PafTheme.spacing.medium))
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) { },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PafText(
                    text = pafTextOf(R.string.marketing_preference_phone_offer_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = PafTheme.spacing.xl),
                )
                PafSwitch(
                    checked = offerPreference,
                    onCheckedChange = onOfferPreferenceChange,
                    modifier = Modifier.semantics { contentDescription = receiveOfferStatus },
                    enabled = !validating,
                )
            }
        }
        Spacer(Modifier.size(PafTheme.spacing.xxl))
        // Shows whatever message text is passed in, and shows nothing for an empty string.
        // Changing from one non-empty message to another also animates.
        AnimatedContent(
            targetState = codeVerificationExpired,
            label = "Ticket expired error",
        ) { expired ->
            if (expired.isNotEmpty()) {
                PafText(
                    text = pafTextOf(expired),
                    style = PafTheme.typography.regular,
                )
            }
        }
        // Enabled depends only on verificationEnabled. The loader inside the button reflects
        // validating separately.
        PafButton(
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PafTheme.spacing.medium),
            enabled = verificationEnabled,
        ) {
            // The continue label comes from the core resources module's R, not the feature R
            // imported at the top.
            PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_continue))
            Spacer(Modifier.width(PafTheme.spacing.medium))
            PafButtonLoader(
                isLoading = validating,
                modifier = Modifier.size(PafTheme.dimensions.iconSmall),
            )
        }
    }
}

/**
 * Sample of the form with a valid number, no loading and the continue button enabled.
 */
@Composable
private fun PhoneNumberUpdateContentPreview() {
    // Wrapped in PafTheme because the form reads PafTheme spacing, typography and dimensions.
    PafTheme {
        PhoneNumberVerificationSuccessContent(
            phoneNumber = Preview.phoneNumberVerificationUiState.phoneNumberState,
            onNewsPreferenceChange = { },
            onOfferPreferenceChange = { },
            newsPreference = false,
            offerPreference = false,
            onContinue = { },
            loading = false,
            validating = false,
            verificationEnabled = true,
            codeVerificationExpired = "",
        )
    }
}

/**
 * Sample with an invalid number and verification disabled, which shows the error supporting text
 * when the sample's field is not empty.
 */
@Composable
private fun PhoneNumberUpdateContentInvalidPreview() {
    PafTheme {
        PhoneNumberVerificationSuccessContent(
            phoneNumber = Preview.invalidPhoneNumberState,
            onNewsPreferenceChange = { },
            onOfferPreferenceChange = { },
            newsPreference = false,
            offerPreference = false,
            onContinue = { },
            loading = false,
            validating = false,
            verificationEnabled = false,
            codeVerificationExpired = "",
        )
    }
}

/**
 * Goes through PhoneNumberVerificationContent so the isError switch decides between the error
 * view and the form for this state.
 */
@Composable
private fun PhoneNumberUpdateContentError() {
    // The no-op eventSink means interactions in this sample do nothing.
    PafTheme {
        PhoneNumberVerificationContent(
            state = Preview.phoneNumberVerificationWithCodeCheckError,
            eventSink = {},
        )
    }
}
