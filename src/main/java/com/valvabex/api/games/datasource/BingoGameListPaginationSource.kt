/*
 * Loads a bingo game list for Paging 3 one numbered page at a time. Each load requests one page of
 * the list and tag, converts every item with the transformer, and sets the neighbouring page
 * numbers as keys.
 */
package com.valvabex.api.games.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valvabex.api.games.BingoGameModelTransformer
import com.valvabex.core.id.BingoGameListId
import com.valvabex.data.games.model.BingoGame

class BingoGameListPaginationSource(
    private val gamesDataSource: GamesDataSource,
    private val bingoGameModelTransformer: BingoGameModelTransformer,
    private val gameListId: String,
    private val tag: String?,
) : PagingSource<Int, BingoGame>() {

    /**
     * The refresh key comes from the page nearest the anchor: its previous key plus one, otherwise
     * its next key minus one; e.g. prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, BingoGame>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BingoGame> {
        // Pages start at 1. The first load has no key, and page 1 gets no previous key.
        val page = params.key ?: 1
        return try {
            val response = gamesDataSource.getBingoGameList(BingoGameListId(gameListId), tag, page, params.loadSize)
            LoadResult.Page(
                data = response.items.map { bingoGameModelTransformer.createModel(it) },
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.hasNextPage) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    fun interface Factory {
        fun create(gameListId: String, tag: String?): BingoGameListPaginationSource
    }
}
