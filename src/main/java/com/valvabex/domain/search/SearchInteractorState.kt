/*
 * Outcomes the search interactor emits: Loading before a search, Error when it fails, or Success
 * with games and an optional summary.
 */
package com.valvabex.domain.search

import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GamesSummary

sealed interface SearchInteractorState {
    data object Loading : SearchInteractorState
    data object Error : SearchInteractorState
    data class Success(
        val games: List<Game>,
        val gamesSummary: GamesSummary?
    ) : SearchInteractorState
}
