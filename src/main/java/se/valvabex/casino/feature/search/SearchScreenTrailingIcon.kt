/*
 * Draws the trailing icon of the search input from the current query and searching flag, passing
 * the event sink along.
 */
package se.valvabex.casino.feature.search

import androidx.compose.runtime.Composable

internal class SearchScreenTrailingIcon(
    val uiState: SearchUiState,
    val eventSink: (SearchUiEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        TrailingSearchInputFieldIcon(uiState.query, uiState.isSearching, eventSink)
    }
}
