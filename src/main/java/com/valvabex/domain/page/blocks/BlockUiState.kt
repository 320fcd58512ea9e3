package com.valvabex.domain.page.blocks

import androidx.paging.cachedIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Caches the relevant flow objects from <List<BlockUiState>> in scope.
 */
internal fun ImmutableList<BlockUiState>.cachedIn(
    scope: CoroutineScope
) = map { blockUiState ->
    when (blockUiState) {
        is BlockUiState.BasicHero,
        is BlockUiState.BettingClientBlock.Kambi.NotAllowed,
        is BlockUiState.BettingClientBlock.Kambi.Success,
        BlockUiState.BettingClientBlock.Kambi.Unknown -> blockUiState

        is BlockUiState.BillBoardGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.BingoGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.GameplayGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.GridGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.HighlightGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.MosaicGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.NumberedGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.PosterGameList -> blockUiState.copy(
            gameListFlow = blockUiState.gameListFlow.cachedIn(scope)
        )
        is BlockUiState.RichText,
        is BlockUiState.PageLinks,
        BlockUiState.UnknownBlock -> blockUiState
    }
}.toImmutableList()
