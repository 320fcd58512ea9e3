/*
 * Exposes the remote games data source through the data-layer repository interface and converts
 * API models into data models along the way. Ordinary and bingo game lists become paged flows with
 * the same page settings, each built by its own paging-source factory. The launch, single-game,
 * summary and search calls suspend on the data source and map its results. Games pass through the
 * transformer, which may return null for an item it cannot model.
 */
package com.valvabex.api.games

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.valvabex.api.games.datasource.BingoGameListPaginationSource
import com.valvabex.api.games.datasource.GameListPaginationSource
import com.valvabex.api.games.datasource.GamesDataSource
import com.valvabex.api.games.model.GameLaunchApiModel
import com.valvabex.api.games.model.GameLaunchErrorCodeApiModel
import com.valvabex.api.games.model.GamesSummaryApiModel
import com.valvabex.api.games.model.mapToGamesSummary
import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameLaunch
import com.valvabex.data.games.model.GameLaunchErrorCode
import com.valvabex.data.games.model.GameNotFoundException
import com.valvabex.data.games.model.GetGamesSummary
import com.valvabex.data.games.model.LaunchType
import com.valvabex.data.games.repository.GamesRepository

import kotlinx.coroutines.flow.Flow

internal class GamesRepositoryImpl(
    private val gamesApi: GamesDataSource,
    private val gameListPaginationSourceFactory: GameListPaginationSource.Factory,
    private val bingoGameListPaginationSourceFactory: BingoGameListPaginationSource.Factory,
    private val gameModelTransformer: GameModelTransformer,
) : GamesRepository {

    override fun getGameList(
        gameListId: GameListId,
        tag: String?,
    ): Flow<PagingData<Game>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            initialLoadSize = INITIAL_LOAD_SIZE,
        ),
        pagingSourceFactory = { gameListPaginationSourceFactory.create(gameListId.toString(), tag) },
    ).flow

    override fun getBingoGameList(
        gameListId: BingoGameListId,
        tag: String?,
    ): Flow<PagingData<BingoGame>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            initialLoadSize = INITIAL_LOAD_SIZE,
        ),
        pagingSourceFactory = { bingoGameListPaginationSourceFactory.create(gameListId.toString(), tag) },
    ).flow

    /**
     * LaunchType is matched by constant name and has no fallback, so a launch type with no
     * same-named data constant throws IllegalArgumentException here.
     */
    override suspend fun postGameLaunch(gameSlug: GameSlug): GameLaunch = when (val result = gamesApi.postGameLaunch(gameSlug)) {
        is GameLaunchApiModel.Forbidden -> GameLaunch.Forbidden(result.errorCode.toDataModel(), result.errorMessage)
        is GameLaunchApiModel.Success -> GameLaunch.Success(
            type = LaunchType.valueOf(result.type.name),
            url = result.url,
            html = result.html,
        )
    }

    override suspend fun getGame(gameSlug: GameSlug): Game = gamesApi.getGame(gameSlug).let {
        // A null from the transformer becomes GameNotFoundException, so callers receive either a
        // Game or an exception, never null.
        gameModelTransformer.createModel(it) ?: throw GameNotFoundException("Game not found")
    }

    override suspend fun getGamesSummary(): GetGamesSummary = when (val result = gamesApi.getGamesSummary()) {
        // Unknown maps to Fail, so a caller can tell a failed summary apart from a successful one
        // without catching anything.
        GamesSummaryApiModel.Unknown -> GetGamesSummary.Fail
        is GamesSummaryApiModel.Success -> GetGamesSummary.Success(result.mapToGamesSummary())
    }

    override suspend fun searchGames(query: String, categories: List<String>, suppliers: List<String>): List<Game> =
        gamesApi.searchGames(query, categories, suppliers).items.mapNotNull { gameModelTransformer.createModel(it) }

    /**
     * Error codes are matched by enum constant name. A code with no same-named data constant
     * becomes UNKNOWN, so the launch still yields a Forbidden result instead of failing.
     */
    private fun GameLaunchErrorCodeApiModel.toDataModel(): GameLaunchErrorCode = try {
        GameLaunchErrorCode.valueOf(name)
    } catch (e: IllegalArgumentException) {
        GameLaunchErrorCode.UNKNOWN
    }

    companion object {
        /**
         * The first load fetches one page of 20, as every later one does: the lists are fetched
         * by page number, so a larger first load would fetch items again. The next page is
         * requested when 10 items remain.
         */
        const val INITIAL_LOAD_SIZE = 20
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 10
    }
}
