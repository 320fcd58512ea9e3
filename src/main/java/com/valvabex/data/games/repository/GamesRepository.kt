package com.valvabex.data.games.repository

import androidx.paging.PagingData
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameLaunch
import com.valvabex.data.games.model.GameNotFoundException
import com.valvabex.data.games.model.GetGamesSummary
import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug
import kotlinx.coroutines.flow.Flow

/**
 * Contract for game data. The list calls return paged flows for a list id and tag. Single game,
 * summary, launch and search are one-shot suspend calls. getGame reports an unknown slug with
 * GameNotFoundException.
 */
interface GamesRepository {

    /**
     * Returns a flow object that streams a collection of paged [Game] items.
     */
    fun getGameList(
        gameListId: GameListId,
        tag: String?,
    ): Flow<PagingData<Game>>

    /**
     * Returns a flow object that streams a collection of paged [BingoGame] items.
     */
    fun getBingoGameList(
        gameListId: BingoGameListId,
        tag: String?,
    ): Flow<PagingData<BingoGame>>

    /**
     * Get [Game] based on given [gameSlug] param.
     */
    @Throws(GameNotFoundException::class)
    suspend fun getGame(
        gameSlug: GameSlug,
    ): Game

    /**
     * Get listing summary information.
     */
    suspend fun getGamesSummary(): GetGamesSummary

    /**
     * Get game launch details
     */
    suspend fun postGameLaunch(
        gameSlug: GameSlug,
    ): GameLaunch

    /**
     * Search games
     */
    suspend fun searchGames(
        query: String,
        categories: List<String>,
        suppliers: List<String>,
    ): List<Game>
}
