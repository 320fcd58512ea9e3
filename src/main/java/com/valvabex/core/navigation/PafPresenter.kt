package com.valvabex.core.navigation

import androidx.compose.runtime.Composable

/**
 * Presenter that produces the UI state of a screen.
 *
 * @param UiState The UI state type this presenter produces
 */
interface PafPresenter<UiState> {
    /**
     * Composable, so the state built here follows composition and is recomputed on recomposition.
     */
    @Composable
    fun present(): UiState
}
