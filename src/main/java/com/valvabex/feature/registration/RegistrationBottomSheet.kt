/*
 * Shows the registration form in a bottom sheet and sends every user action back to a view model
 * as events. RegistrationBottomSheet gets the view model through Hilt, passing it the two tokens,
 * and collects its registrationState. When that state's route becomes Complete, it calls
 * onLoginComplete. Otherwise it hands the state to RegistrationContent. That function shows either
 * the critical-failure content or the form: the phone and email fields, the terms section and the
 * register bar. Edits flow back through state.onChange, except for the phone field, which writes
 * straight into its TextFieldState. The previews render RegistrationContent with fixed states and
 * a no-op onChange.
 */
package com.valvabex.feature.registration

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafSwitch
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.coroutines.launch

/**
 * Both fields show error text in their label slot only when state.error matches that field's error
 * type; in every other case the label gets empty text.
 */
@Composable
private fun PhoneAndEmail(
    state: RegistrationScreenUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty phone number is flagged as an error as well
        val isPhoneError = state.phoneNumber.text.isEmpty() || state.error is RegistrationError.Phone

        // This field is bound to the TextFieldState itself, so typing changes state.phoneNumber
        // directly and sends no event through onChange.
        PafTextField(
            state = state.phoneNumber,
            modifier = Modifier.fillMaxWidth(),
            inputStyle = PafInputTypeStyle.Phone,
            imeAction = ImeAction.Next,
            placeholder = {
                PafText(text = pafTextOf(R.string.label_phone_number_required))
            },
            label = {
                PafText(
                    text = (state.error as? RegistrationError.Phone)?.text ?: emptyPafText()
                )
            },
            isError = isPhoneError,
            lineLimits = TextFieldLineLimits.SingleLine
        )

        // The lambda is keyed on state, so it is rebuilt for each new state instance and always
        // calls that instance's onChange; recompositions with the same state reuse it.
        val updatedOnEmailChanged = remember(state) {
            { string: String -> state.onChange(RegistrationScreenEvent.OnEmailChanged(string)) }
        }

        // Unlike the phone check, an empty email is not an error; only an Email error from the
        // view model marks this field.
        val isEmailError = state.error is RegistrationError.Email

        // This field is value-driven: each keystroke becomes an OnEmailChanged event, and the text
        // shown is whatever state.email holds on the next recomposition.
        PafTextField(
            value = state.email,
            onValueChange = updatedOnEmailChanged,
            modifier = Modifier.fillMaxWidth(),
            inputStyle = PafInputTypeStyle.Email,
            imeAction = ImeAction.Done,
            placeholder = {
                PafText(text = pafTextOf(R.string.email))
            },
            label = {
                PafText(
                    text = (state.error as? RegistrationError.Email)?.text ?: emptyPafText()
                )
            },
            singleLine = true,
            isError = isEmailError
        )
    }
}

/**
 * creationCallback passes registerToken and secondaryToken to the assisted factory, and it runs
 * only when the view model is created; a view model that already exists in the owner is reused as
 * it is.
 */
@Composable
fun RegistrationBottomSheet(
    registerToken: String,
    secondaryToken: String?,
    onLoginComplete: (AccessRequirements) -> Unit,
    modifier: Modifier = Modifier,
    model: RegistrationViewModel = hiltViewModel(
        creationCallback = { factory: RegistrationViewModel.Factory -> factory.create(registerToken, secondaryToken) }
    )
) {
    // Collection is lifecycle-aware, so state updates are collected only while the lifecycle is at
    // least STARTED.
    val state by model.registrationState.collectAsStateWithLifecycle()

    // The effect is keyed on stateRoute alone, so changes to other fields never re-run it.
    // onLoginComplete fires once per change of route to a Complete value; a Complete route equal
    // to the previous one does not fire it again.
    LaunchedEffect(state.stateRoute) {
        (state.stateRoute as? LoginStateRoute.Complete)?.let {
            onLoginComplete(it.requirements)
        }
    }

    RegistrationContent(
        state = state,
        modifier = modifier
    )

}

@Composable
internal fun RegistrationContent(
    state: RegistrationScreenUiState,
    modifier: Modifier = Modifier
) {
    // The animation target is the error value only. A change such as None to Email therefore
    // animates the whole content swap, while phone or loading changes recompose without a
    // transition.
    AnimatedContent(
        targetState = state.error,
        modifier = modifier,
        label = "registration state"
    ) { error ->
        when (error) {
            is RegistrationError.Critical -> AuthenticationFailedContent(Modifier.padding(PafTheme.spacing.large))
            else -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PafImage(
                    source = pafImageOf(com.valvabex.core.resources.R.drawable.paf_logo_horizontal),
                    modifier = Modifier.size(PafTheme.dimensions.logo),
                    contentScale = ContentScale.Fit
                )
                Column(
                    modifier = Modifier.padding(PafTheme.spacing.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When firstName is null, the title is formatted with an empty string instead.
                    PafText(
                        text = pafTextOf(R.string.registration_title, state.firstName ?: ""),
                        style = PafTheme.typography.sectionTitle,
                    )
                    PafText(text = pafTextOf(R.string.registration_subtitle))
                    Spacer(modifier = Modifier.padding(top = PafTheme.spacing.xxl))
                    PhoneAndEmail(state)
                    Spacer(modifier = Modifier.padding(top = PafTheme.spacing.xl))
                    TermsAndConditions(state)
                }

                // With the outer Column filling the size, this weighted spacer takes all the
                // leftover height, which pushes the register bar to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                val updatedOnRegister = remember(state) {
                    { state.onChange(RegistrationScreenEvent.OnRegister) }
                }

                // The button is enabled only when nothing is loading and the phone text is
                // non-empty; for example, phone "" gives disabled. The bar shows only General
                // errors; Phone and Email errors appear in the field labels, and Critical errors
                // replace the form.
                RegisterBottomBar(
                    onRegister = updatedOnRegister,
                    enabled = !state.isLoading && state.phoneNumber.text.isNotEmpty(),
                    error = (state.error as? RegistrationError.General)?.text ?: emptyPafText(),
                    isErrorVisible = state.error is RegistrationError.General,
                    isLoading = state.isLoading,
                    modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.large)
                )
            }
        }
    }

}

@Composable
private fun TermsAndConditions(
    state: RegistrationScreenUiState,
    modifier: Modifier = Modifier
) {
    // The navigator comes from a composition local, so a LocalNavigator must be provided above
    // this composable.
    val pafNavigator = LocalNavigator.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PafText(
            text = pafTextOf(R.string.registration_terms_title),
            style = PafTheme.typography.regularSemibold
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PafText(pafTextOf(R.string.registration_terms_label), Modifier.weight(1f))
            // Keyed on state for the same reason as the email handler: the switch's toggle is sent
            // as OnTermsAcceptedChanged to the current onChange.
            val updatedOnTermsAcceptedChanged = remember(state) {
                { isChecked: Boolean ->
                    state.onChange(
                        RegistrationScreenEvent.OnTermsAcceptedChanged(
                            isChecked
                        )
                    )
                }
            }
            PafSwitch(
                checked = state.termsAccepted,
                onCheckedChange = updatedOnTermsAcceptedChanged,
            )
        }
        // The scope is tied to this composition, so a navigation launched from it is cancelled if
        // the composable leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // The handler depends only on the scope and the navigator, not on state, so state updates
        // do not rebuild it.
        val updatedOnClick = remember(coroutineScope, pafNavigator) {
            {
                coroutineScope.launch {
                    pafNavigator.navigateTo(PafScreenRoute.UserAgreement)
                }
                // Ending with Unit makes the lambda's inferred type () -> Unit rather than () ->
                // Job, which matches the type onClick expects.
                Unit
            }
        }
        PafButton(
            onClick = updatedOnClick,
            style = PafButtonStyle.Text,
            content = {
                PafText(pafTextOf(R.string.terms_and_conditions))
            },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Renders the normal form with no error, non-empty phone text and terms unaccepted, so the
 * register button shows as enabled.
 */
@Preview(showBackground = true)
@Composable
private fun RegistrationScreenPreview() {
    PafTheme {
        RegistrationContent(
            state = RegistrationScreenUiState(
                firstName = "Preview",
                phoneNumber = TextFieldState("+393331234567"),
                email = "test@example.com",
                termsAccepted = false,
                isLoading = false,
                error = RegistrationError.None,
                onChange = {},
                stateRoute = LoginStateRoute.Idle,
            ),
        )
    }
}

/**
 * A Critical error makes RegistrationContent show the failure content with large padding instead
 * of the form, so the form fields in this state are not displayed.
 */
@Preview(showBackground = true)
@Composable
private fun RegistrationScreenCriticalErrorPreview() {
    PafTheme {
        RegistrationContent(
            state = RegistrationScreenUiState(
                firstName = "Preview",
                phoneNumber = TextFieldState("+393331234567"),
                email = "test@example.com",
                termsAccepted = false,
                isLoading = false,
                error = RegistrationError.Critical(pafTextOf(com.valvabex.core.resources.R.string.error_unknown)),
                onChange = {},
                stateRoute = LoginStateRoute.Idle,
            ),
        )
    }
}
