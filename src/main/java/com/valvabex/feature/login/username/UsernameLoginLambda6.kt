/*
 * Renders the username login content in the IDE preview with fixed sample credentials and each
 * flag, text and event at its idle or empty value.
 */
package com.valvabex.feature.login.username

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.ui.core.emptyPafText

// Lambda 6 de UsernameLoginKt
@Preview
@Composable
private fun UsernameLoginPreview() {
    // Arguments are positional, so they must follow LoginUsernameUiState's constructor order; the
    // empty lambdas make interactions do nothing here.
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
            LoginStateRoute.Idle
        ),
        {}
    )
}
