/*
 * Loads a general game list for Paging 3 by page number. Each load fetches one page of the list
 * and tag, turns the items into games with the transformer, and links the pages before and after
 * it.
 */
package com.valvabex.api.games.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valvabex.api.games.GameModelTransformer
import com.valvabex.core.id.GameListId
import com.valvabex.data.games.model.Game

class GameListPaginationSource(
    private val gamesDataSource: GamesDataSource,
    private val gameListId: String,
    private val tag: String?,
    private val gameModelTransformer: GameModelTransformer,
) : PagingSource<Int, Game>() {

    /**
     * Resumes at the page nearest the anchor: previous key plus one, otherwise next key minus one
     * (nextKey 4 gives 3).
     */
    override fun getRefreshKey(state: PagingState<Int, Game>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Game> {
        // A missing key means the first load, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = gamesDataSource.getGameList(GameListId(gameListId), tag, page, params.loadSize)
            // Items the transformer maps to null are dropped, and a null hasNextPage counts as the
            // last page.
            LoadResult.Page(
                data = response.items.mapNotNull { gameModelTransformer.createModel(it) },
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.hasNextPage == true) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    fun interface Factory {
        fun create(gameListId: String, tag: String?): GameListPaginationSource
    }
}
