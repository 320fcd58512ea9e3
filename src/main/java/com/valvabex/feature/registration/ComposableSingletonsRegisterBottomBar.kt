/*
 * Keeps three RegisterBottomBar states as top-level lambdas: idle and enabled, loading and
 * disabled, and enabled with an error message marked visible. Every onRegister is an empty lambda,
 * so these renders never start a registration.
 */
package com.valvabex.feature.registration

import androidx.compose.runtime.Composable
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

internal val registerBottomBarLambda1: @Composable () -> Unit = {
    RegisterBottomBar(
        isLoading = false,
        error = emptyPafText(),
        isErrorVisible = false,
        onRegister = {},
        enabled = true
    )
}

internal val registerBottomBarLambda2: @Composable () -> Unit = {
    RegisterBottomBar(
        isLoading = true,
        error = emptyPafText(),
        isErrorVisible = false,
        onRegister = {},
        enabled = false
    )
}

/**
 * The error is a literal string, not a string resource, and is paired with isErrorVisible = true.
 */
internal val registerBottomBarLambda3: @Composable () -> Unit = {
    RegisterBottomBar(
        isLoading = false,
        error = pafTextOf("This is an error"),
        isErrorVisible = true,
        onRegister = {},
        enabled = true
    )
}
