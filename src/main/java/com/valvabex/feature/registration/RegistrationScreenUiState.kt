/*
 * One snapshot of what the registration screen shows; user input goes back through onChange as
 * RegistrationScreenEvent values.
 */
package com.valvabex.feature.registration

import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.core.navigation.LoginStateRoute

/**
 * Only firstName may be null; phoneNumber is a Compose TextFieldState that holds editable text,
 * not a plain String.
 */
data class RegistrationScreenUiState(
    val firstName: String? ,
    val phoneNumber: TextFieldState,
    val email: String,
    val termsAccepted: Boolean,
    val isLoading: Boolean,
    val error: RegistrationError,
    val onChange: (event: RegistrationScreenEvent) -> Unit,
    val stateRoute: LoginStateRoute

)
