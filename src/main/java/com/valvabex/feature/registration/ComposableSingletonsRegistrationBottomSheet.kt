/*
 * Provides top-level composable lambdas for the registration sheet: three text labels taken from
 * string resources and two full-size RegistrationContent renders. The two renders build the same
 * RegistrationScreenUiState values except for the error, None versus Critical carrying the
 * unknown-error text. Together they cover the normal form and the failed form.
 */
package com.valvabex.feature.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * This label comes from this module's R, while the next two labels use the core resources R.
 */
internal val registrationBottomSheetLambda1: @Composable () -> Unit = {
    PafText(pafTextOf(R.string.label_phone_number_required))
}

internal val registrationBottomSheetLambda2: @Composable () -> Unit = {
    PafText(pafTextOf(com.valvabex.core.resources.R.string.email))
}

internal val registrationBottomSheetLambda3: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(com.valvabex.core.resources.R.string.terms_and_conditions))
}

/**
 * rememberTextFieldState gives each render its own field state, which is kept across
 * recompositions of that render.
 */
internal val registrationBottomSheetLambda4: @Composable () -> Unit = {
    RegistrationContent(
        state = RegistrationScreenUiState(
            "Preview",
            rememberTextFieldState(),
            "",
            false,
            false,
            RegistrationError.None,
            {},
            LoginStateRoute.Idle
        ),
        modifier = Modifier.fillMaxSize()
    )
}

internal val registrationBottomSheetLambda5: @Composable () -> Unit = {
    RegistrationContent(
        state = RegistrationScreenUiState(
            "Preview",
            rememberTextFieldState(),
            "",
            false,
            false,
            RegistrationError.Critical(pafTextOf(com.valvabex.core.resources.R.string.error_unknown)),
            {},
            LoginStateRoute.Idle
        ),
        modifier = Modifier.fillMaxSize()
    )
}
