/*
 * Immutable snapshot of the search screen, holding query, results, selected filters and loading,
 * error and visibility flags in one value.
 */
package se.valvabex.casino.feature.search

import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier
import com.valvabex.data.games.model.GamesSummary
import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList

/**
 * selectedFilterCount and hasFilters are stored beside the selection lists rather than derived, so
 * whoever builds a state must keep them consistent; gamesSummary may be null.
 */
data class SearchUiState(
    val isSearching: Boolean,
    val query: String,
    val gamesSubtitle: PafTextResource,
    val results: ImmutableList<Game>,
    val gamesSummary: GamesSummary?,
    val selectedCategories: ImmutableList<GameCategory>,
    val selectedSuppliers: ImmutableList<GameSupplier>,
    val selectedFilterCount: Int,
    val showFilters: Boolean,
    val hasFilters: Boolean,
    val isInitialSearch: Boolean,
    val isError: Boolean,
)
