/*
 * Renders a page as one lazy vertical list: an optional sub-page menu first, then one item for
 * each content block in the UI state. PageBlocksContent walks uiState.blocks and hands each block
 * to PageBlockContent. PageBlockContent picks a composable by the block's subtype, and in most
 * branches wraps it in a full-width column with a spacer after it unless the block is last. Clicks
 * become PageNavigateUiEvent values passed to onNavigate. Game clicks go through
 * handleOnGameClick, which picks a page or a game destination from the game's launch target, while
 * gameListConstraint chooses each list's orientation and width variant.
 */
package com.valvabex.feature.page.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.core.id.PageSlug
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.pages.model.HeroPageTarget
import com.valvabex.domain.page.PageSubMenuInteractorItem
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.feature.page.PageNavigateUiEvent
import com.valvabex.feature.page.PageUiEvent
import com.valvabex.feature.page.PageUiState
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one block. isLast only controls whether a trailing spacer is added, slug is used only by
 * the page-links branch, and eventSink is used only by the Kambi betting branch.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
fun PageBlockContent(
    block: BlockUiState,
    isLast: Boolean,
    onNavigate: (PageNavigateUiEvent) -> Unit,
    eventSink: (PageUiEvent) -> Unit,
    slug: PageSlug,
    modifier: Modifier = Modifier,
) {
    // Each branch checks the block's runtime subtype; UnknownBlock matches an empty branch, so it
    // takes up no space and adds no spacer.
    when (block) {
        is BlockUiState.BasicHero -> {
            Column(modifier = modifier.fillMaxWidth()) {
                // The hero gets large horizontal padding and zero vertical padding, so the gap
                // between blocks comes only from VerticalPageBlockSpacer.
                val heroModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PafTheme.spacing.large,
                        vertical = 0.dp,
                    )
                // Keying remember on onNavigate reuses the same lambda across recompositions while
                // onNavigate stays the same, and builds a new one when it changes, so the callback
                // never calls an outdated navigator.
                val onHeroClick = remember(onNavigate) {
                    { target: HeroPageTarget ->
                        onNavigate(PageNavigateUiEvent.HeroButton(target))
                    }
                }
                BasicHero(
                    hero = block,
                    onButtonClick = onHeroClick,
                    modifier = heroModifier,
                )
                // The spacer goes only between blocks, so the last block on the page has nothing
                // below it.
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.RichText -> {
            Column(modifier = modifier.fillMaxWidth()) {
                // The card is inset by the same large horizontal padding as the hero, and its
                // content gets large padding on every side.
                PafCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = PafTheme.spacing.large,
                            vertical = 0.dp,
                        ),
                    elevation = ShadowElevationStyle.Floater,
                    contentPadding = PaddingValues(PafTheme.spacing.large),
                ) {
                    // The block's text is handed to the markdown renderer as it is.
                    PafMarkdown(block.text)
                }
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.BillBoardGameList -> {
            // This branch and the other DefaultHorizontalGameList branches have no wrapping
            // Column. They pass modifier and isLast straight through, so that composable decides
            // the spacing after the list.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            // Billboard lists use thumbnail images with a Landscape Wide constraint.
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.THUMBNAIL,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.BingoGameList -> {
            // Bingo games are a separate type and always navigate to the game by slug, without
            // checking a launch target as handleOnGameClick does.
            Column(modifier = modifier.fillMaxWidth()) {
                val onGameClick = remember(onNavigate) {
                    { game: BingoGame ->
                        onNavigate(
                            PageNavigateUiEvent.Game(
                                slug = game.slug,
                            ),
                        )
                    }
                }
                // No modifier is passed here, so the list item's modifier applies to the
                // surrounding Column instead.
                BingoHorizontalGameList(
                    title = block.title,
                    gameListFlow = block.gameListFlow,
                    gameListConstraint = gameListConstraint(block),
                    onClick = onGameClick,
                )
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.GameplayGameList -> {
            // Gameplay lists share the Landscape Wide constraint but are the only branch that asks
            // for in-game images instead of thumbnails.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.INGAME,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.GridGameList -> {
            // Grid lists use the same horizontal list composable as the others; only their
            // Portrait Narrow constraint sets them apart.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.THUMBNAIL,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.HighlightGameList -> {
            // Highlight lists are set up exactly like billboard lists: thumbnails with Landscape
            // Wide.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.THUMBNAIL,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.MosaicGameList -> {
            // Mosaic lists get the flow as items and no constraint, and sit in a column that adds
            // the spacer itself.
            Column(modifier = modifier.fillMaxWidth()) {
                val onGameClick = remember(onNavigate) {
                    { game: Game ->
                        handleOnGameClick(
                            onNavigate = onNavigate,
                            game = game,
                        )
                    }
                }
                MosaicGameList(
                    title = block.title,
                    items = block.gameListFlow,
                    onGameClick = onGameClick,
                )
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.NumberedGameList -> {
            // Numbered lists use Portrait Wide, the same constraint as poster lists.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.THUMBNAIL,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.PageLinks -> {
            Column(modifier = modifier.fillMaxWidth()) {
                // The block's links are converted to an immutable list each time this branch
                // recomposes, before they go to PageLinksBlockContent.
                val links = block.links.toImmutableList()
                // A link click navigates to the clicked page's slug, while the current page's slug
                // is passed separately as currentSlug.
                val onPageClick = remember(onNavigate) {
                    { pageSlug: PageSlug ->
                        onNavigate(
                            PageNavigateUiEvent.Page(
                                pageSlug = pageSlug,
                            ),
                        )
                    }
                }
                PageLinksBlockContent(
                    links = links,
                    currentSlug = slug,
                    onLinkClicked = onPageClick,
                )
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.PosterGameList -> {
            // Poster lists use thumbnails with Portrait Wide.
            val onGameClick = remember(onNavigate) {
                { game: Game ->
                    handleOnGameClick(
                        onNavigate = onNavigate,
                        game = game,
                    )
                }
            }
            DefaultHorizontalGameList(
                modifier = modifier,
                gameListFlow = block.gameListFlow,
                gameTitle = block.title,
                gameListConstraint = gameListConstraint(block),
                gameImageSourceType = GameImageSourceType.THUMBNAIL,
                onClick = onGameClick,
                isLastBlock = isLast,
            )
        }

        is BlockUiState.BettingClientBlock.Kambi -> {
            eventSink(PageUiEvent.CheckBettingFreezeState)
            // The column fills all the space it is given, and weight(1f) lets the betting block
            // take the height left over after the optional spacer. Together with fillParentMaxSize
            // in PageBlocksContent, this block fills the list's viewport.
            Column(modifier = modifier.fillMaxSize()) {
                KambiBettingClientBlock(
                    block = block,
                    modifier = Modifier.weight(1f),
                )
                if (!isLast) VerticalPageBlockSpacer()
            }
        }

        is BlockUiState.UnknownBlock -> {}
    }
}

/**
 * Builds the scrolling page from a successful UI state, applying values as the list's content
 * padding so content can scroll under insets or bars.
 */
@Composable
fun PageBlocksContent(
    uiState: PageUiState.Success,
    onNavigate: (PageNavigateUiEvent) -> Unit,
    eventSink: (PageUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = values,
    ) {
        // The sub-page menu is emitted as a single list item only when the selected menu item has
        // sub-items. Its spacer is always added, even if the page has no blocks.
        uiState.selectedMenuItem.subItems.takeIf { it.isNotEmpty() }?.let { subpageMenuItems ->
            item {
                Column {
                    // A sub-menu click navigates to that entry's page slug.
                    val onItemClick = remember(onNavigate) {
                        { item: PageSubMenuInteractorItem ->
                            onNavigate(
                                PageNavigateUiEvent.Page(
                                    pageSlug = item.pageSlug,
                                ),
                            )
                        }
                    }
                    SubPageMenu(
                        items = subpageMenuItems,
                        onClick = onItemClick,
                    )

                    VerticalPageBlockSpacer()
                }
            }
        }

        val pageBlocks = uiState.blocks
        // Keys come from each block's hashCode, so a block keeps its item state while its value
        // stays the same and gets a new key when its value changes. isLast is true only at
        // lastIndex; for example, with three blocks only index 2 gets no spacer.
        itemsIndexed(
            items = pageBlocks,
            key = { _: Int, block: BlockUiState -> block.hashCode() },
            contentType = { _: Int, block: BlockUiState -> block },
        ) { index: Int, block: BlockUiState ->
            val isLast = index == pageBlocks.lastIndex
            // The Kambi betting block is sized to the full width and height of the list's
            // viewport, and every other block only to its width.
            val itemModifier = when (block) {
                is BlockUiState.BettingClientBlock.Kambi -> Modifier.fillParentMaxSize()
                else -> Modifier.fillParentMaxWidth()
            }
            PageBlockContent(
                block = block,
                isLast = isLast,
                onNavigate = onNavigate,
                eventSink = eventSink,
                slug = uiState.slug,
                modifier = itemModifier,
            )
        }
    }
}

/**
 * Maps a list block type to its orientation and card width. Grid gets Portrait Narrow, numbered
 * and poster get Portrait Wide, and the four landscape kinds get Landscape Wide. The else branch,
 * which covers types such as MosaicGameList, returns the same value as grid.
 */
private fun gameListConstraint(block: BlockUiState): GameListConstraint {
    return when (block) {
        is BlockUiState.GridGameList -> GameListConstraint.Portrait(GameListVariant.Narrow)
        is BlockUiState.NumberedGameList -> GameListConstraint.Portrait(GameListVariant.Wide)
        is BlockUiState.PosterGameList -> GameListConstraint.Portrait(GameListVariant.Wide)
        is BlockUiState.BillBoardGameList -> GameListConstraint.Landscape(GameListVariant.Wide)
        is BlockUiState.HighlightGameList -> GameListConstraint.Landscape(GameListVariant.Wide)
        is BlockUiState.GameplayGameList -> GameListConstraint.Landscape(GameListVariant.Wide)
        is BlockUiState.BingoGameList -> GameListConstraint.Landscape(GameListVariant.Wide)
        else -> GameListConstraint.Portrait(GameListVariant.Narrow)
    }
}

/**
 * Betting targets open the page named by the launch target's own pageSlug and ignore the game's
 * slug. Game targets open the game screen using game.slug. No other target type is handled here,
 * and nothing is sent for a game unless its target is one of these two.
 */
private fun handleOnGameClick(onNavigate: (PageNavigateUiEvent) -> Unit, game: Game) {
    when (val launchTarget = game.launchTarget) {
        is LaunchTarget.Betting -> onNavigate(
            PageNavigateUiEvent.Page(
                pageSlug = launchTarget.pageSlug,
            ),
        )

        is LaunchTarget.Game -> onNavigate(
            PageNavigateUiEvent.Game(
                slug = game.slug,
            ),
        )
    }
}
