/*
 * Renders AboutScreen in its Loading state with a back action that does nothing.
 */
package com.valvabex.feature.about

import androidx.compose.runtime.Composable

internal val aboutScreenLambda4: @Composable () -> Unit = {
    AboutScreen(uiState = AboutUiState.Loading, onBack = { })
}
