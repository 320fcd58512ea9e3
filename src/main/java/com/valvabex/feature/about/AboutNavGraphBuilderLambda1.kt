/*
 * Shows the about destination. It gets an AboutViewModel through Hilt, collects its uiState as
 * lifecycle-aware Compose state, and passes that state to AboutScreen. The back action calls
 * navigator.up().
 */
package com.valvabex.feature.about

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator

/**
 * The NavBackStackEntry argument is unused because hiltViewModel() takes its owner from the
 * composition, which navigation sets to this entry.
 */
internal val aboutNavGraphBuilderLambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val model: AboutViewModel = hiltViewModel()
        val uiState by model.uiState.collectAsStateWithLifecycle()
        val navigator = LocalNavigator.current
        AboutScreen(
            uiState = uiState,
            onBack = { navigator.up() },
        )
    }
