/*
 * Routes each PageBlock to the handler for its kind and returns the resulting BlockUiState for the
 * UI. All twelve handlers come in through the constructor, and handleBlock picks one with a type
 * check. No state is shared between calls, so blocks can be handled in any order. The betting
 * client handler suspends while it asks the repository to launch the client, so the whole dispatch
 * is a suspend function. The game list and hero handlers shown here return at once.
 */
package com.valvabex.domain.page.blocks

import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.handlers.BasicHeroBlockHandler
import com.valvabex.domain.page.blocks.handlers.BettingClientBlockHandler
import com.valvabex.domain.page.blocks.handlers.BillBoardGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.GameplayGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.GridGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.HighlightGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.MosaicGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.MultiplayerBingoGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.NumberedGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.PageLinksBlockHandler
import com.valvabex.domain.page.blocks.handlers.PosterGameListBlockHandler
import com.valvabex.domain.page.blocks.handlers.RichTextBlockHandler

/**
 * Holds one handler per block kind, and handleBlock uses each one only for its matching PageBlock
 * subtype.
 */
class BlockHandlerRegistry(
    private val gridBlockHandler: GridGameListBlockHandler,
    private val billBoardGameListBlockHandler: BillBoardGameListBlockHandler,
    private val numberedGameListBlockHandler: NumberedGameListBlockHandler,
    private val posterGameListBlockHandler: PosterGameListBlockHandler,
    private val mosiacGameListBlockHandler: MosaicGameListBlockHandler,
    private val gameplayGameListBlockHandler: GameplayGameListBlockHandler,
    private val highlightGameListBlockHandler: HighlightGameListBlockHandler,
    private val multiplayerBingoGameListBlockHandler: MultiplayerBingoGameListBlockHandler,
    private val basicHeroBlockHandler: BasicHeroBlockHandler,
    private val bettingClientBlockHandler: BettingClientBlockHandler,
    private val richTextBlockHandler: RichTextBlockHandler,
    private val pageLinksBlockHandler: PageLinksBlockHandler
) {

    /**
     * The result can be UnknownBlock even for a known kind. For example, a BasicHero with no inner
     * blocks or a BettingClient whose provider is UNKNOWN both produce it.
     */
    suspend fun handleBlock(block: PageBlock): BlockUiState {
        // This when is an expression with no else branch, so it must cover every PageBlock
        // subtype. A new block kind fails to compile until a branch and a handler are added here.
        return when (block) {
            is PageBlock.BillboardGameList -> billBoardGameListBlockHandler.handleBlock(block)
            is PageBlock.GridGameList -> gridBlockHandler.handleBlock(block)
            is PageBlock.NumberedGameList -> numberedGameListBlockHandler.handleBlock(block)
            is PageBlock.PosterGameList -> posterGameListBlockHandler.handleBlock(block)
            is PageBlock.MosaicGameList -> mosiacGameListBlockHandler.handleBlock(block)
            is PageBlock.GameplayGameList -> gameplayGameListBlockHandler.handleBlock(block)
            is PageBlock.HighlightGameList -> highlightGameListBlockHandler.handleBlock(block)
            is PageBlock.MultiplayerBingoGameList -> multiplayerBingoGameListBlockHandler.handleBlock(block)
            is PageBlock.BettingClient -> bettingClientBlockHandler.handleBlock(block)
            is PageBlock.BasicHero -> basicHeroBlockHandler.handleBlock(block)
            is PageBlock.RichText -> richTextBlockHandler.handleBlock(block)
            is PageBlock.PageLinks -> pageLinksBlockHandler.handleBlock(block)
        }
    }
}
