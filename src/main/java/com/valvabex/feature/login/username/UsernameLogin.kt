/*
 * Shows a username-and-password sign-in form driven by a view model's UI state, and replaces it
 * with caller-supplied terms content while the state asks for terms acceptance. User actions go
 * back to the view model as LoginUsernameEvent values through the state's eventSink, and the
 * screen collects the new state that comes out. When the state sets enrollBiometric, a biometric
 * enrollment screen opens, and its result calls completeLogin. Once the route becomes Complete,
 * the caller's onLoginComplete receives the access requirements.
 */
package com.valvabex.feature.login.username

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import androidx.compose.foundation.text.input.rememberTextFieldState
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.feature.login.AcceptTermsContentData
import com.valvabex.feature.login.LoginActionState
import com.valvabex.feature.login.bankid.AskBiometricEnrollPafScreen
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.theme.PafTheme

/**
 * Entry point that connects the view model, the navigator and the caller's callbacks, then picks
 * between the terms content and the form.
 */
@Composable
fun UsernameLogin(
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsContent: (@Composable (AcceptTermsContentData) -> Unit),
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    model: UsernamePasswordViewModel = hiltViewModel(),
) {
    val navigator = LocalNavigator.current

    val uiState by model.uiState.collectAsStateWithLifecycle()

    val acceptTermsAndConditions = uiState.acceptTermsAndConditions

    // Registered inside remember so the navigation result is set up once and not on every
    // recomposition; the result value is ignored, so any answer from the enrollment screen leads
    // to completeLogin.
    val enroll = remember {
        navigator.registerForNavigationResult(
            "navigation_result_key_biometric_enroll",
            false,
            AskBiometricEnrollPafScreen,
            onResult = {
                model.completeLogin()
            }
        )
    }

    // Keyed on the flag, so the effect restarts only when enrollBiometric changes; going from
    // false to true opens enrollment once, and staying true does not open it again.
    LaunchedEffect(uiState.enrollBiometric) {
        if (uiState.enrollBiometric) {
            enroll()
        }
    }

    // The smart cast to AcceptTerms makes signinTicket and acceptTermsTicket readable, and while
    // it holds, the form is not composed at all.
    if(acceptTermsAndConditions is AcceptTermsAndConditionsEvent.AcceptTerms) {
        acceptTermsContent(
            AcceptTermsContentData(
                onTermsIsAcceptedAndSaved = { uiState.eventSink(LoginUsernameEvent.AcceptTerms(acceptTermsAndConditions.signinTicket)) },
                onTermsRejected = { uiState.eventSink(LoginUsernameEvent.RejectTerms) },
                acceptTermsTicket = acceptTermsAndConditions.acceptTermsTicket
            )
        )
    } else {
        UsernameLoginContent(uiState,onCancel, modifier.fillMaxWidth())
    }

    // Placed after the branch so it runs whichever branch is shown; keyed on route, it reports
    // completion once each time the route changes to a Complete value.
    LaunchedEffect(uiState.route) {
        (uiState.route as? LoginStateRoute.Complete)?.let {
            onLoginComplete(it.requirements)
        }
    }
}

/**
 * Stateless part of the screen that only reads the given state and sends events, so the preview
 * can render it without a view model.
 */
@Composable
internal fun UsernameLoginContent(
    uiState: LoginUsernameUiState,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing button clears the field through a ClearUsername event, not by editing the
        // text state directly.
        PafTextField(
            uiState.username,
            label = { Text(text = stringResource(R.string.label_username)) },
            imeAction = ImeAction.Next,
            trailingIcon = {
                PafIconButton(
                    onClick = { uiState.eventSink(LoginUsernameEvent.ClearUsername) },
                    style = PafIconButtonStyle.ActionButton
                ) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )

        // The controller can be absent, which is why hide is called with a safe call.
        val keyboard = LocalSoftwareKeyboardController.current

        // The Send key sends the same OnLogin event as the login button and then hides the
        // keyboard.
        PafTextField(
            uiState.password,
            inputStyle = PafInputTypeStyle.Secure,
            label = { Text(text = stringResource(R.string.placeholder_password)) },
            imeAction = ImeAction.Send,
            onKeyboardAction = {
                uiState.eventSink(LoginUsernameEvent.OnLogin)
                keyboard?.hide()
            },
            modifier = Modifier.fillMaxWidth()
        )

        // Animates between turnstile states; only Required draws the widget, so every other state
        // animates to empty space.
        AnimatedContent(
            targetState = uiState.turnstile,
            label = "turnstile content"
        ) { targetState ->
            if (targetState is TurnstileState.Required) {
                Turnstile(
                    targetState,
                    onUpdate = { uiState.eventSink(LoginUsernameEvent.TurnstileEvent(it)) },
                    modifier = Modifier
                        .padding(top = PafTheme.spacing.xl)
                )
            }
        }

        // remember is keyed on uiState, so a new state object rebuilds the derived value, while
        // derivedStateOf re-reads the text fields as the user types. For example, with username
        // "a" and empty password canTry is false; typing "x" in the password makes it true, unless
        // isLoading is set.
        val canTry by remember(key1 = uiState) {
            derivedStateOf {
                uiState.username.text.isNotEmpty() &&
                    uiState.password.text.isNotEmpty() &&
                    !uiState.isLoading
            }
        }

        LoginActionState(
            isLoading = uiState.isLoading,
            enabled = canTry,
            error = uiState.error,
            onLogin = { uiState.eventSink(LoginUsernameEvent.OnLogin) },
            modifier = Modifier
                .fillMaxWidth(),
        )

        // While loading, Cancel only sends OnCancel and the screen stays; otherwise Back sends
        // OnCancel and then calls onCancel to leave the screen.
        AnimatedContent(
            targetState = uiState.isLoading,
            label = "Loading button"
        ) { targetState ->
            if (targetState) {
                PafButton(
                    onClick = { uiState.eventSink(LoginUsernameEvent.OnCancel) },
                    style = PafButtonStyle.Text,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.action_cancel))
                }
            } else {
                PafButton(
                    onClick = { uiState.eventSink(LoginUsernameEvent.OnCancel); onCancel() },
                    style = PafButtonStyle.SecondaryOnGrouped,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.action_back))
                }
            }
        }
    }
}

@PreviewScreenSizes
@Preview
@Composable
private fun PreviewUsernameLogin() {
    // Fixed sample values: every state starts Idle and the callbacks do nothing.
    PafTheme {
        // Renders the content directly, so no view model, navigator or Hilt setup is needed.
        UsernameLoginContent(
            uiState = LoginUsernameUiState(
                rememberTextFieldState("test@mail.example"),
                rememberTextFieldState("password"),
                false,
                emptyPafText(),
                false,
                AcceptTermsAndConditionsEvent.Idle,
                TurnstileState.Idle,
                {},
                LoginStateRoute.Idle,
            ),
            onCancel = {}
        )
    }
}
