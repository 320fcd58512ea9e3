/*
 * Sealed set of events a search screen can emit, each a data class carrying its input except
 * ClearFilters, a singleton object; the toggle events pass the wanted selection state as
 * selectFilter rather than implying a flip.
 */
package se.valvabex.casino.feature.search

import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier

sealed interface SearchUiEvent {
    data class UpdateSearchQuery(val query: String) : SearchUiEvent

    data class ToggleCategorySelection(
        val category: GameCategory,
        val selectFilter: Boolean,
    ) : SearchUiEvent

    data class ToggleSupplierSelection(
        val supplier: GameSupplier,
        val selectFilter: Boolean,
    ) : SearchUiEvent

    /**
     * Search bundles the query with both filter lists, so one event holds a complete request
     * separate from the incremental update events.
     */
    data class Search(
        val query: String,
        val categories: List<GameCategory>,
        val suppliers: List<GameSupplier>,
    ) : SearchUiEvent

    data class ToggleFilterVisibility(val showFilters: Boolean) : SearchUiEvent

    data object ClearFilters : SearchUiEvent

    data class OpenGame(val game: Game) : SearchUiEvent
}
