/*
 * Runs a biometric login screen backed by a view model. It collects the UI state, starts login
 * once on first composition, and sends user actions back as events through the state's eventSink.
 * While the state asks for terms acceptance, the caller's terms content replaces the normal
 * screen. Otherwise a loader and an error panel with retry and cancel buttons are shown. A
 * settings dialog appears when enrollment is requested, and the caller is told once the route
 * becomes Complete.
 */
package com.valvabex.feature.login.biometric

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.feature.login.AcceptTermsContentData
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * By default the view model comes from a Hilt assisted factory, which receives biometricManager
 * through creationCallback.
 */
@Composable
fun BiometricLogin(
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsContent: @Composable (AcceptTermsContentData) -> Unit,
    onCancel: () -> Unit,
    biometricManager: PafBiometricManager,
    modifier: Modifier = Modifier,
    model: BiometricViewModel =
        hiltViewModel<BiometricViewModel, BiometricViewModel.Factory>(
            creationCallback = { it.create(biometricManager) },
        ),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state it emits triggers recomposition.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The dialog is composed before the branch below, so it can appear over either the terms
    // content or the login content.
    EnrollDialog(
        dialog = state.enrollDialog,
        onDismiss = { state.eventSink(LoginBiometricEvent.DismissEnrollDialog) },
    )
    // Keyed on Unit, this effect runs once when the screen enters composition and not on
    // recomposition, so later attempts go only through the Try again button.
    LaunchedEffect(Unit) {
        state.eventSink(LoginBiometricEvent.OnLogin)
    }

    // Binding the value to a local val lets the smart cast reach signinTicket and
    // acceptTermsTicket inside the callbacks below.
    when (val acceptTerms = state.acceptTermsAndConditions) {
        is AcceptTermsAndConditionsEvent.AcceptTerms -> {
            // The accept callback sends back the signinTicket from this same AcceptTerms state, so
            // the view model can resume that sign-in after the terms are saved.
            acceptTermsContent(AcceptTermsContentData(
                onTermsIsAcceptedAndSaved = { state.eventSink(LoginBiometricEvent.AcceptTerms(acceptTerms.signinTicket)) },
                onTermsRejected = { state.eventSink(LoginBiometricEvent.RejectTerms) },
                acceptTermsTicket = acceptTerms.acceptTermsTicket,
            ))
        }
        else -> {
            BiometricLoginContent(
                state = state,
                onCancel = onCancel,
                modifier = modifier.fillMaxWidth(),
            )
        }
    }

    // Report completion to the caller whenever the route changes to Complete.
    val route = state.route
    // The effect restarts each time route changes to a different value, so onLoginComplete is
    // called once when the route becomes Complete. It is not called again on recompositions that
    // keep that route.
    LaunchedEffect(route) {
        val completeRoute = state.route as? LoginStateRoute.Complete
        if (completeRoute != null) {
            onLoginComplete(completeRoute.requirements)
        }
    }
}

@Suppress("CyclomaticComplexMethod")
@Composable
internal fun BiometricLoginContent(
    state: LoginBiometricUiState,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The loader does not depend on the error check below, so both can show at once.
        if (state.isLoading) {
            PafCircularLoader()
        }
        // The panel shows whenever the resolved error text is non-empty, and it animates in and
        // out as the text changes.
        AnimatedVisibility(state.error.getString().isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PafText(
                    text = state.error,
                    modifier = Modifier.fillMaxWidth(),
                    color = PafTheme.legacyColors.error,
                )
                Spacer(Modifier.size(PafTheme.spacing.large))
                // Retry sends the same OnLogin event as the initial launch effect.
                PafButton(
                    onClick = { state.eventSink(LoginBiometricEvent.OnLogin) },
                    style = PafButtonStyle.Primary,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.action_try_again))
                }
                Spacer(Modifier.size(PafTheme.spacing.large))
                // The view model receives OnCancel before the caller's onCancel runs, so its own
                // cancel handling happens first.
                PafButton(
                    onClick = {
                        state.eventSink(LoginBiometricEvent.OnCancel)
                        onCancel()
                    },
                    style = PafButtonStyle.SecondaryOnGrouped,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.action_cancel))
                }
            }
        }
    }
}

@SuppressLint("ComposeUnstableReceiver")
@Composable
private fun EnrollDialog(
    dialog: EnrollBiometricDialog,
    onDismiss: () -> Unit,
) {
    // Idle draws nothing, so the dialog shows only while the state holds Show.
    when (dialog) {
        EnrollBiometricDialog.Idle -> Unit
        is EnrollBiometricDialog.Show -> {
            // The context is read during composition because the click lambda below cannot read
            // composition locals.
            val context = LocalContext.current
            // The settings button only starts the intent carried by Show and sends no dismiss
            // event. The dialog closes only through onDismiss, from a dismiss request or the
            // cancel button.
            PafAlertDialog(
                title = { Text(stringResource(R.string.biometric_enroll_settings_title)) },
                text = { Text(stringResource(R.string.biometric_enroll_settings_body)) },
                onDismissRequest = onDismiss,
                confirmButton = {
                    PafButton(
                        onClick = {
                            context.startActivity(dialog.intent)
                        },
                        style = PafButtonStyle.Primary,
                    ) {
                        Text(stringResource(R.string.action_settings))
                    }
                },
                dismissButton = {
                    PafButton(
                        onClick = onDismiss,
                        style = PafButtonStyle.Text,
                    ) {
                        Text(stringResource(R.string.action_cancel))
                    }
                },
            )
        }
    }
}

/**
 * Preview of the idle content, with no loader and the error text passed through pafTextOf.
 */
@Preview
@Composable
private fun PreviewBiometricLogin() {
    PafTheme {
        BiometricLoginContent(
            state =
                LoginBiometricUiState(
                    shouldAskForBiometricPermission = false,
                    isLoading = false,
                    isComplete = false,
                    isBiometricActivated = false,
                    acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                    route = LoginStateRoute.Idle,
                    error = pafTextOf(""),
                    enrollDialog = EnrollBiometricDialog.Idle,
                    eventSink = {},
                ),
            onCancel = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview with an error message, so the error text and the retry and cancel buttons are visible.
 */
@Preview
@Composable
private fun PreviewBiometricLoginErrorView() {
    PafTheme {
        BiometricLoginContent(
            state =
                LoginBiometricUiState(
                    shouldAskForBiometricPermission = false,
                    isLoading = false,
                    isComplete = false,
                    isBiometricActivated = false,
                    acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                    route = LoginStateRoute.Idle,
                    error = pafTextOf("Authentication failed"),
                    enrollDialog = EnrollBiometricDialog.Idle,
                    eventSink = {},
                ),
            onCancel = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
