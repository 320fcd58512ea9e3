/*
 * Maps a gameplay game list block to its UI state by pairing the block's title with the paged game
 * list for its id.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

class GameplayGameListBlockHandler(
    private val gamesRepository: GamesRepository
) {

    /**
     * The second getGameList argument is null here, as in the other game list handlers shown.
     */
    fun handleBlock(block: PageBlock.GameplayGameList): BlockUiState =
        BlockUiState.GameplayGameList(
            title = block.title,
            gameListFlow = gamesRepository.getGameList(block.gameListId, null)
        )
}
