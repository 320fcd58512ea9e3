/*
 * Renders AboutScreen in its Success state with a one-item persistent list of sample third-party
 * library data and a back action that does nothing.
 */
package com.valvabex.feature.about

import androidx.compose.runtime.Composable
import com.valvabex.data.about.model.ThirdpartyLibrary
import kotlinx.collections.immutable.persistentListOf

/**
 * ThirdpartyLibrary is built from positional arguments, and its last argument is a list.
 */
internal val aboutScreenLambda5: @Composable () -> Unit = {
    AboutScreen(
        uiState =
            AboutUiState.Success(
                persistentListOf(
                    ThirdpartyLibrary(
                        "Acme test library",
                        "1.0.0",
                        "Acme",
                        "https://www.acme.example",
                        "Acme license",
                        listOf("Acme license"),
                    ),
                ),
            ),
        onBack = { },
    )
}
