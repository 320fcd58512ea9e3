/*
 * Defines the UI-facing result of handling one page block, plus a list helper that ties each
 * block's paging flow to a coroutine scope. Handlers build these values from PageBlock data. Game
 * list variants carry a title and a Flow of PagingData, while the hero, links, rich text and
 * betting variants carry ready data. The cachedIn extension copies only the variants that hold a
 * gameListFlow, replacing that flow with Paging's cachedIn version so collectors share loaded
 * pages within the scope. Every other variant passes through unchanged, and the mapped list is
 * rebuilt as an immutable list.
 */
package com.valvabex.domain.page.blocks

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.Game
import com.valvabex.data.pages.model.HeroBlock
import com.valvabex.data.pages.model.PageLink
import com.valvabex.domain.page.blocks.handlers.HeroBackgroundResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Because the interface is sealed, a when over block states, like the one in cachedIn, has to
 * handle each variant.
 */
sealed interface BlockUiState {
    /**
     * The title is nullable and copied from the block as is. The gameListFlow comes straight from
     * the games repository and stays uncached until cachedIn runs.
     */
    data class GridGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class BillBoardGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class PosterGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class MosaicGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class HighlightGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class GameplayGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    data class NumberedGameList(val title: String?, val gameListFlow: Flow<PagingData<Game>>) : BlockUiState
    /**
     * This is the only game list variant whose paging items are BingoGame instead of Game.
     */
    data class BingoGameList(val title: String?, val gameListFlow: Flow<PagingData<BingoGame>>) : BlockUiState
    /**
     * The background is None when the hero has neither a video URL nor an image URL. When built by
     * BasicHeroBlockHandler, blocks is never empty.
     */
    data class BasicHero(val background: HeroBackgroundResource, val blocks: List<HeroBlock>) : BlockUiState
    data class PageLinks(val links: List<PageLink>) : BlockUiState
    data class RichText(val text: PafMarkdown) : BlockUiState
    /**
     * Handlers return this for blocks that cannot be shown, such as a hero with no inner blocks or
     * a betting client with an UNKNOWN provider.
     */
    data object UnknownBlock : BlockUiState

    /**
     * Represents the different types of requirements for displaying a betting client.
     */
    sealed interface BettingClientBlock : BlockUiState {
        /**
         * The Kambi variants implement BlockUiState directly rather than BettingClientBlock, so a
         * check for BettingClientBlock does not match them. Match on Kambi or its subtypes
         * instead.
         */
        sealed interface Kambi : BlockUiState {
            /**
             * Both values come from a successful launch, and the headers are computed for this
             * exact url.
             */
            data class Success(val url: String, val headers: Map<String, String>) : Kambi
            /**
             * Carries the repository's message for a refused launch.
             */
            data class NotAllowed(val errorMessage: String) : Kambi
            /**
             * Produced when the repository's launch status is Unknown.
             */
            data object Unknown: Kambi
        }
    }
}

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
