/*
 * Holds one snapshot of the biometric login screen, together with the eventSink callback through
 * which the screen sends LoginBiometricEvent actions back, so one object carries both state and
 * input.
 */
package com.valvabex.feature.login.biometric

import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.ui.core.PafTextResource

data class LoginBiometricUiState(
    val shouldAskForBiometricPermission: Boolean,
    val isLoading: Boolean,
    val error: PafTextResource,
    val isComplete: Boolean,
    val isBiometricActivated: Boolean,
    val acceptTermsAndConditions: AcceptTermsAndConditionsEvent,
    val eventSink: (LoginBiometricEvent) -> Unit,
    val enrollDialog: EnrollBiometricDialog,
    val route: LoginStateRoute,
)
