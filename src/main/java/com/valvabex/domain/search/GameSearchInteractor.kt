/*
 * Turns search and summary requests into a flow of SearchInteractorState values backed by
 * GamesRepository. A Search emits Loading, then Success with the found games, or Error if the
 * repository call throws. LoadSummary fetches the summary into a field and emits Success with no
 * games, and later Search results on this instance carry that stored summary.
 */
package com.valvabex.domain.search

import com.valvabex.data.games.model.GamesSummary
import com.valvabex.data.games.model.GetGamesSummary
import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.domain.core.PafInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GameSearchInteractor(
    private val gamesRepository: GamesRepository
) : PafInteractor<GameSearchInteractor.Params, SearchInteractorState>() {
    /**
     * Shared across calls on this instance; written only by loadSummary and copied into every
     * Success, so it is null until a summary fetch succeeds.
     */
    private var gamesSummary: GamesSummary? = null

    override fun createObservable(params: Params): Flow<SearchInteractorState> = flow {
        when (params) {
            is Params.Search -> {
                try {
                    emit(SearchInteractorState.Loading)

                    val result = gamesRepository.searchGames(
                        query = params.query,
                        categories = params.categories,
                        suppliers = params.suppliers
                    )

                    emit(
                        SearchInteractorState.Success(
                            games = result,
                            gamesSummary = gamesSummary
                        )
                    )
                } catch (e: Exception) {
                    emit(SearchInteractorState.Error)
                }
            }

            is Params.LoadSummary -> {
                // No Loading is emitted on this path, and a failed fetch still ends in Success
                // with a null summary.
                loadSummary()

                emit(
                    SearchInteractorState.Success(
                        games = listOf(),
                        gamesSummary = gamesSummary
                    )
                )
            }
        }
    }

    // Failures while fetching the summary leave it unset instead of propagating.
    private suspend fun loadSummary() {
        // A Fail result and a thrown exception both become null, replacing any summary stored
        // earlier.
        gamesSummary = try {
            when (val state = gamesRepository.getGamesSummary()) {
                is GetGamesSummary.Success -> state.gamesSummary
                GetGamesSummary.Fail -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    sealed interface Params {
        data class Search(
            val query: String,
            val categories: List<String>,
            val suppliers: List<String>
        ) : Params

        data object LoadSummary : Params
    }
}
