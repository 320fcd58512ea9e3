/*
 * Turns a multiplayer bingo game-list block into a bingo list UI state. It pairs the block's title
 * with a paged flow of bingo games from the repository's bingo list call, keyed by the block's
 * list id, with null as the second argument.
 */
package com.valvabex.domain.page.blocks.handlers

import androidx.paging.PagingData

import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

import kotlinx.coroutines.flow.Flow

class MultiplayerBingoGameListBlockHandler(
    private val gamesRepository: GamesRepository,
) {
    fun handleBlock(block: PageBlock.MultiplayerBingoGameList): BlockUiState {
        val bingoGameList: Flow<PagingData<BingoGame>> = gamesRepository.getBingoGameList(block.gameListId, null)
        return BlockUiState.BingoGameList(
            title = block.title,
            gameListFlow = bingoGameList,
        )
    }
}
