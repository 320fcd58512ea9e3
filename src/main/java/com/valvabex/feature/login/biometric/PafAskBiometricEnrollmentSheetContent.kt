/*
 * Renders a sheet that asks the user to turn on biometric login, and links the view model's state
 * to navigation. PafAskBiometricEnrollDialog collects uiState and runs a LaunchedEffect on each
 * new state. That effect either sends a true result and goes back, or opens the system settings
 * intent; returning from settings calls enrollAfterSettings. The stateless content composable
 * draws a title, a message or error text, and Skip/OK buttons. Skip sends false and goes back, OK
 * sends an enroll event to the view model, and the previews render the empty and error states.
 */
package com.valvabex.feature.login.biometric

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.login.R
import com.valvabex.feature.login.bankid.BiometricDialogEnrollUiState
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel
import com.valvabex.feature.login.bankid.BiometricEnrollDialogUiEvent
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * By default the view model comes from a Hilt assisted factory, so the given biometricManager is
 * passed to create; a caller that supplies viewModel bypasses that factory.
 */
@Composable
fun PafAskBiometricEnrollDialog(
    biometricManager: PafBiometricManager,
    modifier: Modifier = Modifier,
    viewModel: BiometricDialogEnrollViewModel =
        hiltViewModel<BiometricDialogEnrollViewModel, BiometricDialogEnrollViewModel.Factory> { factory ->
            factory.create(biometricManager)
        },
) {
    val navigator = LocalNavigator.current

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made while settings is in front reach this composable on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The callback ignores the result code and data, so every return from settings, including a
    // cancel, calls enrollAfterSettings.
    val biometricSettingsResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.enrollAfterSettings()
    }

    // Either finish with a positive result or send the user to the system biometric settings
    LaunchedEffect(key1 = uiState) {
        // Copied to a local so the smart cast to Settings holds for openSettings.intent below;
        // uiState is a delegated property, which Kotlin cannot smart-cast.
        val openSettings = uiState.openSettings
        // enrolled is checked first, so if a state has both enrolled set and a Settings request,
        // only the result is sent and settings is not opened.
        if (uiState.enrolled) {
            // The caller gets a Boolean under this key: true here, and false from the skip path
            // below.
            navigator.sendResult("navigation_result_key_biometric_enroll", true)
            navigator.back()
        } else if (openSettings is BiometricDialogEnrollUiState.OpenSettings.Settings) {
            // The effect reruns on every new uiState, so clearing the request before launching
            // keeps a later unrelated state change from opening settings a second time.
            viewModel.resetSettings()
            biometricSettingsResult.launch(openSettings.intent)
        }
    }

    // Skip answers false and pops without going through the view model; only OK produces a view
    // model event.
    PafAskBiometricEnrollmentSheetContent(
        onBiometricEnroll = { viewModel.handleEvent(BiometricEnrollDialogUiEvent.BiometricEnroll) },
        onBiometricSkip = {
            navigator.sendResult("navigation_result_key_biometric_enroll", false)
            navigator.back()
        },
        error = uiState.error,
        modifier = modifier
    )
}

/**
 * Stateless: an empty error shows the first-time message, and any other text is shown in the error
 * colour. Both branches wire the same two callbacks to Skip and OK.
 */
@Composable
internal fun PafAskBiometricEnrollmentSheetContent(
    onBiometricEnroll: () -> Unit,
    onBiometricSkip: () -> Unit,
    error: PafTextResource,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .padding(PafTheme.spacing.medium)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    PafText(
        text = pafTextOf(R.string.biometric_enroll_settings_title),
        style = PafTheme.typography.sectionTitle
    )
    Spacer(modifier = Modifier.height(PafTheme.spacing.medium))

    // The lambda reads errorText, the state being drawn, rather than error, so during the
    // transition the outgoing content keeps showing its old text.
    AnimatedContent(
        targetState = error,
        label = "Dialog content",
    ) { errorText ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (errorText.isEmpty()) {
                // weight(1f, fill = false) measures the message after the unweighted button row,
                // so in bounded height the buttons keep their space and the text takes at most
                // what is left.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .align(Alignment.Start),
                    contentAlignment = Alignment.TopStart
                ) {
                    PafText(
                        text = pafTextOf(R.string.biometric_first_time_enroll),
                        style = PafTheme.typography.regular
                    )
                }

                // align(End) places the button row at the trailing edge, while the text above
                // stays at the start.
                Box(modifier = Modifier.align(Alignment.End), contentAlignment = Alignment.TopStart) {
                    // Arrangement.Start leaves no gap between Skip and OK here, while the error
                    // branch spaces them by spacing.medium.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        PafButton(onClick = onBiometricSkip, content = {
                            PafText(
                                text = pafTextOf(R.string.action_skip),
                                style = PafTheme.typography.regularSemibold
                            )
                        }, style = PafButtonStyle.Text)

                        PafButton(onClick = onBiometricEnroll, content = {
                            PafText(
                                text = pafTextOf(R.string.action_ok),
                                style = PafTheme.typography.regularSemibold
                            )
                        }, style = PafButtonStyle.Text)
                    }
                }
            } else {
                // Same weighting as the message box, so long error text cannot push the buttons
                // out of a bounded sheet.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .align(Alignment.Start),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // errorText is shown as given, in the semibold style and the legacy error
                        // colour.
                        PafText(
                            text = errorText,
                            color = PafTheme.legacyColors.error,
                            style = PafTheme.typography.regularSemibold
                        )
                    }
                }

                Box(modifier = Modifier.align(Alignment.End), contentAlignment = Alignment.TopStart) {
                    // spacedBy inserts spacing.medium between the two buttons.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                        verticalAlignment = Alignment.Top
                    ) {
                        PafButton(
                            onClick = onBiometricSkip,
                            content = {
                                PafText(
                                    text = pafTextOf(R.string.action_skip),
                                    style = PafTheme.typography.regularSemibold
                                )
                            },
                            style = PafButtonStyle.Text
                        )

                        PafButton(
                            onClick = onBiometricEnroll,
                            content = {
                                PafText(
                                    text = pafTextOf(R.string.action_ok),
                                    style = PafTheme.typography.regularSemibold
                                )
                            },
                            style = PafButtonStyle.Text
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes an empty error, so the preview shows the first-time message branch.
 */
@Preview
@Composable
private fun PafAskBiometricEnrollmentSheetContentPreview() = PafTheme {
    Column {
        PafAskBiometricEnrollmentSheetContent(
            onBiometricEnroll = {},
            onBiometricSkip = {},
            error = emptyPafText(),
        )
    }
}

/**
 * Any non-empty text selects the error branch, so this preview shows the error layout.
 */
@Preview
@Composable
private fun PafAskBiometricEnrollmentSheetContentErrorPreview() = PafTheme {
    Column {
        PafAskBiometricEnrollmentSheetContent(
            onBiometricEnroll = {},
            onBiometricSkip = {},
            error = pafTextOf("Error Baby."),
        )
    }
}
