/*
 * Turns a highlight game-list page block into its UI state. It pairs the block's title with a
 * paged flow of games, which it asks the repository for by the block's list id, passing null as
 * the second argument.
 */
package com.valvabex.domain.page.blocks.handlers

import androidx.paging.PagingData

import com.valvabex.data.games.model.Game
import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

import kotlinx.coroutines.flow.Flow

class HighlightGameListBlockHandler(
    private val gamesRepository: GamesRepository,
) {
    fun handleBlock(block: PageBlock.HighlightGameList): BlockUiState {
        val gameList: Flow<PagingData<Game>> = gamesRepository.getGameList(block.gameListId, null)
        return BlockUiState.HighlightGameList(
            title = block.title,
            gameListFlow = gameList,
        )
    }
}
