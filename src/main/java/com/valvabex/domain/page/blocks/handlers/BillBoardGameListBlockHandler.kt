/*
 * Maps a billboard game list block to its UI state by pairing the block's title with the paged
 * game list for its id.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

class BillBoardGameListBlockHandler(
    private val gamesRepository: GamesRepository
) {

    /**
     * The flow is returned uncached. The cachedIn list helper in BlockUiState later ties it to a
     * scope.
     */
    fun handleBlock(block: PageBlock.BillboardGameList): BlockUiState =
        BlockUiState.BillBoardGameList(
            title = block.title,
            gameListFlow = gamesRepository.getGameList(block.gameListId, null)
        )
}
