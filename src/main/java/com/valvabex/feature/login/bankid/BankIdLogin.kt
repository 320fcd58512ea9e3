/*
 * Renders the BankID login step and drives its side effects from one LoginBankidUiState collected
 * from BankidViewModel. BankIdContent collects that state and lets BankidStateHandling open the
 * BankID app, launch biometric enrollment and report a finished route. It then starts a session if
 * the interactor is idle. BankIdLoginMethodContent chooses what to show from the interactor state:
 * the registration sheet, the caller's terms content, or BankidLoginContent for the status, QR
 * code and error views. User actions go back only through the state's eventSink, and each cancel
 * button both sends Cancel and calls the caller's onCancel.
 */
package com.valvabex.feature.login.bankid

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.domain.login.BankidInteractorState
import com.valvabex.feature.login.AcceptTermsContentData
import com.valvabex.feature.registration.RegistrationBottomSheet
import com.valvabex.ui.components.PafQrCode
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.getString
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding

@Composable
fun BankIdContent(
    acceptTermsContent: @Composable (AcceptTermsContentData) -> Unit,
    onCancel: () -> Unit,
    onLoginComplete: (AccessRequirements) -> Unit,
    isQrCode: Boolean,
    modifier: Modifier = Modifier,
    model: BankidViewModel = hiltViewModel<BankidViewModel>(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so this
    // value can lag behind the view model while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // with(state) makes the ui state the receiver that BankidStateHandling extends, so the handler
    // reads interactorState, enrollBiometric and completeFlowRoute directly.
    with(state) {
        BankidStateHandling(
            hasErrorPage = { route ->
                LaunchedEffect(route) {
                    // The effect is keyed on the route, so onLoginComplete fires once for each
                    // distinct route value; any route other than Complete is ignored here.
                    if (route is LoginStateRoute.Complete) {
                        onLoginComplete(route.requirements)
                    }
                }
            },
            completeEnrollBiometric = {
                model.completeEnrollBiometric()
            },
        )
    }

    // Keyed on Unit, this runs once when the composable enters composition and reads the state as
    // it is at that moment. If the state is not Idle then, no session starts automatically, and a
    // later return to Idle does not rerun the effect, so onRetry is the only way to start again.
    LaunchedEffect(Unit) {
        if (state.interactorState == BankidInteractorState.Idle) {
            state.eventSink.invoke(LoginBankidEvent.StartSession(isQrCode))
        }
    }
    // onRetry sends StartSession with the same isQrCode flag as the first start, so a retry keeps
    // the chosen QR or app flow.
    BankIdLoginMethodContent(
        state = state,
        onLoginComplete = onLoginComplete,
        acceptTermsContent = acceptTermsContent,
        onCancel = onCancel,
        onRetry = { state.eventSink.invoke(LoginBankidEvent.StartSession(isQrCode)) },
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
private fun BankIdLoginMethodContent(
    state: LoginBankidUiState,
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsContent: @Composable (AcceptTermsContentData) -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Registration and terms acceptance replace the login body entirely. Every other interactor
    // state falls through to BankidLoginContent, which draws a state block only for some of them.
    when (val interactorState = state.interactorState) {
        is BankidInteractorState.Registration -> {
            RegistrationBottomSheet(
                registerToken = interactorState.registerToken,
                secondaryToken = interactorState.firstName,
                onLoginComplete = onLoginComplete,
            )
        }

        is BankidInteractorState.AcceptTermsAndConditions -> {
            // Accepting sends AcceptTerms with this state's signinTicket, while the terms screen
            // itself receives the separate acceptTermsTicket; rejecting sends RejectTerms with no
            // ticket.
            acceptTermsContent(
                AcceptTermsContentData(
                    onTermsIsAcceptedAndSaved = {
                        state.eventSink.invoke(LoginBankidEvent.AcceptTerms(interactorState.signinTicket))
                    },
                    onTermsRejected = { state.eventSink.invoke(LoginBankidEvent.RejectTerms) },
                    acceptTermsTicket = interactorState.acceptTermsTicket,
                ),
            )
        }

        is BankidInteractorState.Complete,
        is BankidInteractorState.Error,
        is BankidInteractorState.Idle,
        is BankidInteractorState.LaunchBankidApp,
        is BankidInteractorState.Pending,
        is BankidInteractorState.PendingQr,

            -> {
            BankidLoginContent(
                state = state,
                onCancel = onCancel,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
fun BankidLoginContent(
    state: LoginBankidUiState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The inner column, spaced by the theme's large spacing, stacks the block for the current
    // state above the error block, so an error can appear under a Pending status.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (val interactorState = state.interactorState) {
                is BankidInteractorState.Pending -> {
                    // The spinner is optional: a Pending state shows its status text and cancel
                    // button whether or not it is loading.
                    if (state.interactorState.isLoading) {
                        PafCircularLoader()
                    }
                    PafText(
                        text = interactorState.status,
                        style = PafTheme.typography.regular,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .footerPadding(PafTheme.spacing.xl),
                    )
                    // Cancel first tells the view model through eventSink and then hands control
                    // back to the caller; the QR and error views use the same pair of calls.
                    PafButton(
                        onClick = { state.eventSink.invoke(LoginBankidEvent.Cancel); onCancel() },
                        modifier = Modifier.fillMaxWidth(),
                        style = PafButtonStyle.SecondaryOnGrouped,
                    ) {
                        ComposableSingletonsBankIdLoginKt.lambda_1(this)
                    }
                }

                is BankidInteractorState.PendingQr -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                    ) {
                        PafText(
                            text = interactorState.status,
                            style = PafTheme.typography.regular,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                        )
                        // The QR code has a fixed size of 120 dp and is centred inside the
                        // otherwise full-width column.
                        PafQrCode(
                            qrCodeData = interactorState.qrData,
                            size = 120.dp,
                            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        )
                        PafButton(
                            onClick = { state.eventSink.invoke(LoginBankidEvent.Cancel); onCancel() },
                            modifier = Modifier.fillMaxWidth(),
                            style = PafButtonStyle.SecondaryOnGrouped,
                        ) {
                            ComposableSingletonsBankIdLoginKt.lambda_2(this)
                        }
                    }
                }

                is BankidInteractorState.AcceptTermsAndConditions,
                is BankidInteractorState.Complete,
                is BankidInteractorState.Error,
                is BankidInteractorState.Idle,
                is BankidInteractorState.LaunchBankidApp,
                is BankidInteractorState.Registration,
                -> {
                    // No content for these states
                }
            }

            // AnimatedContent animates each time the error value changes, including a change from
            // a message to an empty one, so the old message animates out instead of disappearing
            // at once.
            AnimatedContent(
                targetState = state.error,
                label = "error",
            ) { error ->
                Column {
                    // An error counts as present only when its resolved string is non-empty, so
                    // emptyPafText() hides the message together with its retry and cancel buttons.
                    if (error.getString().isNotEmpty()) {
                        val color = PafTheme.legacyColors.error
                        PafText(
                            text = error,
                            color = color,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .footerPadding(PafTheme.spacing.xl)
                                .fillMaxWidth(),
                        )
                        // Retry calls onRetry, which in BankIdContent sends a new StartSession
                        // rather than only clearing the error.
                        PafButton(
                            onClick = onRetry,
                            modifier = Modifier.fillMaxWidth(),
                            style = PafButtonStyle.SecondaryOnGrouped,
                        ) {
                            ComposableSingletonsBankIdLoginKt.lambda_3(this)
                        }

                        Spacer(modifier = Modifier.size(PafTheme.spacing.large))

                        PafButton(
                            onClick = { state.eventSink.invoke(LoginBankidEvent.Cancel); onCancel() },
                            modifier = Modifier.fillMaxWidth(),
                            style = PafButtonStyle.SecondaryOnGrouped,
                        ) {
                            ComposableSingletonsBankIdLoginKt.lambda_4(this)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Runs the one-off side effects of the current state and passes completeFlowRoute to hasErrorPage
 * on every recomposition.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
private fun LoginBankidUiState.BankidStateHandling(
    hasErrorPage: @Composable (LoginStateRoute) -> Unit,
    completeEnrollBiometric: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val uriHandler = LocalUriHandler.current

    // remember keeps the value returned by registerForNavigationResult across recompositions, so
    // the registration with this key and the AskBiometricEnrollPafScreen destination is made once
    // per composition. Its callback calls completeEnrollBiometric.
    val biometricEnroll = remember {
        navigator.registerForNavigationResult(
            "navigation_result_key_biometric_enroll",
            false,
            AskBiometricEnrollPafScreen,
        ) {
            completeEnrollBiometric()
        }
    }

    // The effect is keyed on the whole state value, so it reruns for each new state that is not
    // equal to the previous one. Each time such a state still holds LaunchBankidApp or
    // enrollBiometric, the URI is opened or enrollment is launched again.
    LaunchedEffect(this) {
        when (val interactorState = interactorState) {
            is BankidInteractorState.LaunchBankidApp -> {
                // Opening the URI inside the effect ties it to a state value instead of to every
                // recomposition.
                uriHandler.openUri(interactorState.bankIdUrl)
            }

            else -> Unit
        }
        if (enrollBiometric) {
            biometricEnroll()
        }
    }

    // This is called on every composition; the caller's LaunchedEffect, keyed on the route, keeps
    // completion from being reported more than once for the same route.
    hasErrorPage(completeFlowRoute)
}

/**
 * The preview uses an Idle state with an empty error, so only the empty layout appears, with no
 * status block and no error buttons.
 */
@Preview
@Composable
private fun PreviewBankidLogin() {
    PafTheme {
        BankidLoginContent(
            modifier = Modifier,
            onCancel = { /* No-op */ },
            onRetry = {},
            state = LoginBankidUiState(
                interactorState = BankidInteractorState.Idle,
                error = emptyPafText(),
                enrollBiometric = false,
                shouldAskEnrollBiometric = false,
                eventSink = {},
                completeFlowRoute = LoginStateRoute.Idle,
            ),
        )
    }
}
