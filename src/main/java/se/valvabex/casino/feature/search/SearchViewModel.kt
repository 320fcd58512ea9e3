/*
 * Runs a game search screen by keeping one SearchUiState in a StateFlow, sending summary and
 * search requests to the interactor, and folding its Loading, Success and Error responses back
 * into that state. Typed queries go through a channel that is debounced before a search is sent.
 * Filter toggles only change local state until search or clearFilters sends a request. The first
 * successful response opens the filter panel when the summary offers any category or supplier.
 */
package se.valvabex.casino.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier
import com.valvabex.data.games.model.GamesSummary
import com.valvabex.domain.search.GameSearchInteractor
import com.valvabex.domain.search.SearchInteractorState
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class SearchViewModel(private val searchInteractor: GameSearchInteractor) : ViewModel() {

    /**
     * Consumed once, in init, through consumeAsFlow, which allows only a single collector.
     */
    private val searchQuery = Channel<String>()

    private val _uiState = MutableStateFlow(
        SearchUiState(
            isSearching = false,
            query = "",
            gamesSubtitle = emptyPafText(),
            results = persistentListOf(),
            gamesSummary = null,
            selectedCategories = persistentListOf(),
            selectedSuppliers = persistentListOf(),
            selectedFilterCount = 0,
            showFilters = false,
            hasFilters = false,
            isInitialSearch = true,
            isError = false
        )
    )
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    init {
        // load summary
        searchInteractor(GameSearchInteractor.Params.LoadSummary)

        // debounce search query
        viewModelScope.launch {
            // After half a second without new input, only the latest query goes on, so typing "a",
            // "ab", "abc" quickly searches just "abc". Queries that settle while the filter panel
            // is shown are dropped. An empty query still reaches the search unless the panel
            // opened in between, so clearing the text re-runs the search with the selected
            // filters.
            searchQuery
                .consumeAsFlow()
                .debounce(0.5.seconds)
                .filterNot { uiState.value.showFilters }
                .onEach { query ->
                    if (query.isEmpty()) {
                        // When filters exist and none is selected, the subtitle shows the
                        // summary's total game count, or 0 if the summary is null. Any selection
                        // makes it show 0. Without filters the subtitle is blank.
                        _uiState.update {
                            it.copy(
                                gamesSubtitle = if (it.hasFilters) pafTextOf(
                                    R.string.search_subtitle,
                                    (if (it.selectedFilterCount == 0) it.gamesSummary?.numberOfGames ?: 0 else 0).toString()
                                ) else emptyPafText()
                            )
                        }
                    }

                }
                .filter { it.isNotEmpty() || !uiState.value.showFilters }
                .collect { query ->
                    searchInteractor(
                        GameSearchInteractor.Params.Search(
                            query = query,
                            categories = uiState.value.selectedCategories.map { it.slug },
                            suppliers = uiState.value.selectedSuppliers.map { it.slug }
                        )
                    )
                }
        }

        // set up search response
        viewModelScope.launch {
            // Collected for the ViewModel's lifetime and is the only place that writes results,
            // summary and loading flags.
            searchInteractor.flow.collect { response ->
                when (response) {
                    is SearchInteractorState.Loading -> {
                        _uiState.update {
                            it.copy(
                                isSearching = true,
                                isError = false,
                            )
                        }
                    }

                    is SearchInteractorState.Success -> {
                        // A null summary counts as having no filters.
                        val hasFilters =
                            !response.gamesSummary?.categories.isNullOrEmpty() || !response.gamesSummary?.suppliers.isNullOrEmpty()

                        _uiState.update {
                            // showFilters becomes true only on the first success, and each later
                            // success closes the panel.
                            it.copy(
                                isSearching = false,
                                gamesSubtitle = getGamesSubtitle(
                                    it,
                                    response.games,
                                    response.gamesSummary
                                ),
                                results = response.games.toImmutableList(),
                                gamesSummary = response.gamesSummary,
                                showFilters = it.isInitialSearch && hasFilters,
                                hasFilters = hasFilters,
                                isInitialSearch = false,
                                isError = false
                            )
                        }
                    }

                    is SearchInteractorState.Error -> {
                        // Results are cleared, but the subtitle, summary and selections keep their
                        // previous values.
                        _uiState.update {
                            it.copy(
                                isSearching = false,
                                results = persistentListOf(),
                                showFilters = false,
                                isInitialSearch = false,
                                isError = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a search right away with the current query, skipping the debounce.
     */
    fun clearFilters() {
        _uiState.update {
            it.copy(
                selectedCategories = persistentListOf(),
                selectedSuppliers = persistentListOf(),
                selectedFilterCount = 0
            )
        }
        search(uiState.value.query, listOf(), listOf())
    }

    /**
     * Sends the given filters as slugs without storing them in uiState, while the debounced path
     * reads the stored selections.
     */
    fun search(
        query: String,
        categories: List<GameCategory>,
        suppliers: List<GameSupplier>
    ) {
        searchInteractor(
            GameSearchInteractor.Params.Search(
                query = query,
                categories = categories.map { it.slug },
                suppliers = suppliers.map { it.slug }
            )
        )
    }

    /**
     * Adding an already selected category appends it again. Removing drops its first match. The
     * filter count is recomputed from both lists, for example 2 categories and 1 supplier give 3.
     */
    fun toggleCategorySelection(category: GameCategory, selectFilter: Boolean) {
        _uiState.update {
            val newCategories = it.selectedCategories.toMutableList().apply {
                if (selectFilter)
                    add(category)
                else
                    remove(category)
            }.toImmutableList()

            it.copy(
                selectedCategories = newCategories,
                selectedFilterCount = newCategories.size + it.selectedSuppliers.size
            )
        }
    }


    /**
     * Only changes visibility and starts no search.
     */
    fun toggleFilterVisibility(showFilters: Boolean) {
        _uiState.update { it.copy(showFilters = showFilters) }
    }

    /**
     * Mirrors toggleCategorySelection for suppliers. The count again sums both lists.
     */
    fun toggleSupplierSelection(supplier: GameSupplier, selectFilter: Boolean) {
        _uiState.update {
            val newSuppliers = it.selectedSuppliers.toMutableList().apply {
                if (selectFilter)
                    add(supplier)
                else
                    remove(supplier)
            }.toImmutableList()
            it.copy(
                selectedSuppliers = newSuppliers,
                selectedFilterCount = newSuppliers.size + it.selectedCategories.size
            )
        }
    }

    /**
     * State is updated before the query is sent, so the debounced pipeline later sees the new
     * query. An empty query with the panel hidden blanks the subtitle at once.
     */
    fun updateSearchQuery(query: String) {
        _uiState.update {
            it.copy(
                query = query,
                gamesSubtitle = if (query.isEmpty() && !it.showFilters) emptyPafText() else it.gamesSubtitle
            )
        }
        searchQuery.trySend(query)
    }

    /**
     * Takes the state from before the update, so the query and selections are those in place when
     * the response arrived.
     */
    private fun getGamesSubtitle(
        uiState: SearchUiState,
        games: List<Game>,
        gamesSummary: GamesSummary?
    ): PafTextResource.AndroidStringResource {
        val hasNoQuery =
            uiState.selectedCategories.isEmpty() && uiState.selectedSuppliers.isEmpty() && uiState.query.isEmpty()

        // With 15 games, it gives 15. With no games and no query or selections, it falls back to
        // the summary's total, such as 120. With no games and a query or selection, it gives 0.
        val numberOfItems = when {
            games.isNotEmpty() -> games.size
            hasNoQuery && gamesSummary != null -> gamesSummary.numberOfGames
            else -> 0
        }

        return pafTextOf(
            R.string.search_subtitle,
            numberOfItems.toString()
        )
    }
}
