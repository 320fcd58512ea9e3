/*
 * Preview helper rendering SearchScreen for a given state with no-op callbacks.
 */
package se.valvabex.casino.feature.search

import androidx.compose.runtime.Composable

@Composable
private fun SearchScreenPreview(state: SearchUiState) {
    SearchScreen(
        uiState = state,
        eventSink = {},
        onBack = {}
    )
}
