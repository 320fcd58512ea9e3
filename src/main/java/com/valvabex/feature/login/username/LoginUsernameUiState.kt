/*
 * Snapshot of the username login screen: field states, loading and error flags, terms and
 * turnstile status, and the target route.
 */
package com.valvabex.feature.login.username

import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.ui.core.PafTextResource

data class LoginUsernameUiState(
    val username: TextFieldState,
    val password: TextFieldState,
    val isLoading: Boolean,
    val error: PafTextResource,
    val enrollBiometric: Boolean,
    val acceptTermsAndConditions: AcceptTermsAndConditionsEvent,
    val turnstile: TurnstileState,
    val eventSink: (LoginUsernameEvent) -> Unit,
    val route: LoginStateRoute
)
