/*
 * Suspend calls that return the API models for games: paged game lists and bingo lists by id and
 * optional tag, one game by slug, search filtered by categories and suppliers, a launch request
 * for a game, and a games summary.
 */
package com.valvabex.api.games.datasource

import com.valvabex.api.games.model.BingoGameListApiModel
import com.valvabex.api.games.model.GameApiModel
import com.valvabex.api.games.model.GameLaunchApiModel
import com.valvabex.api.games.model.GameListApiModel
import com.valvabex.api.games.model.GameSearchApiModel
import com.valvabex.api.games.model.GamesSummaryApiModel
import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug

interface GamesDataSource {
    /**
     * Page number and size are nullable here, unlike in the bingo list call.
     */
    suspend fun getGameList(
        gameListId: GameListId,
        tag: String?,
        pageNumber: Int?,
        pageSize: Int?,
    ): GameListApiModel

    suspend fun getBingoGameList(
        gameListId: BingoGameListId,
        tag: String?,
        pageNumber: Int,
        pageSize: Int,
    ): BingoGameListApiModel

    suspend fun getGame(gameSlug: GameSlug): GameApiModel

    suspend fun searchGames(
        query: String,
        categories: List<String>,
        suppliers: List<String>,
    ): GameSearchApiModel

    suspend fun postGameLaunch(gameSlug: GameSlug): GameLaunchApiModel

    suspend fun getGamesSummary(): GamesSummaryApiModel
}
