/*
 * Lays out the search bar body inside the caller's column, with an optional filter section above
 * the result list, both driven by the same uiState and eventSink.
 */
package se.valvabex.casino.feature.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
context(contentColumnScope: ColumnScope, softwareKeyboardController: SoftwareKeyboardController?)
internal fun SearchBarContent(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
) {
    if (uiState.hasFilters) {
        // Searching from the filters hides the keyboard through the context controller, and does
        // nothing when that controller is null.
        SearchFilters(
            uiState = uiState,
            eventSink = eventSink,
            onSearch = { softwareKeyboardController?.hide() }
        )
    }
    // Results are only shown while the filters are collapsed
    contentColumnScope.AnimatedVisibility(!uiState.showFilters) {
        SearchResult(uiState, eventSink)
    }
}
