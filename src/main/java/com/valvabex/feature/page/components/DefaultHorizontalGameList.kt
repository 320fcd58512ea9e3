/*
 * Shows a titled, horizontally paged row of game cards fed by a paging flow.
 * DefaultHorizontalGameList collects the flow into LazyPagingItems and checks the refresh load
 * state. While that refresh is loading or has failed, it shows a placeholder card section. Once it
 * is not loading, DefaultHorizontalGameListContent draws the optional title, the card list and a
 * trailing block spacer. The previews below all feed an empty PagingData and differ only in title
 * and isLastBlock.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.valvabex.data.games.model.Game
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Composable
fun DefaultHorizontalGameList(
    gameListFlow: Flow<PagingData<Game>>,
    gameTitle: String?,
    gameListConstraint: GameListConstraint,
    gameImageSourceType: GameImageSourceType,
    onClick: (slug: Game) -> Unit,
    isLastBlock: Boolean,
    modifier: Modifier = Modifier,
) {
    // remember keyed on gameListFlow keeps the same flow instance across recompositions, so
    // collection restarts only when the caller passes a different flow.
    val pagingItems = remember(gameListFlow) { gameListFlow }.collectAsLazyPagingItems()
    val pagerState = rememberPagerState(pagingItems)

    // Error and Loading share one branch, so a failed first load keeps the placeholder on screen
    // instead of showing content. Append failures do not change refresh and never reach this
    // check.
    when (pagingItems.loadState.refresh) {
        is LoadState.Error, is LoadState.Loading -> LoadingGameCardsSection(
            3,
            isLastBlock,
            rememberGameListConstraintsState(gameListConstraint),
        )

        is LoadState.NotLoading -> {
            // Only reached once refresh is NotLoading, which can still mean zero items. The
            // content composable checks itemCount itself.
            DefaultHorizontalGameListContent(
                items = pagingItems,
                state = pagerState,
                gameTitle = gameTitle,
                isLastBlock = isLastBlock,
                gameListConstraint = gameListConstraint,
                gameImageSourceType = gameImageSourceType,
                onClick = onClick,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun DefaultHorizontalGameListContent(
    items: LazyPagingItems<Game>,
    state: PagerState,
    gameTitle: String?,
    isLastBlock: Boolean,
    gameListConstraint: GameListConstraint,
    gameImageSourceType: GameImageSourceType,
    onClick: (slug: Game) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Derives padding and sizing from gameListConstraint. The title padding and
        // HorizontalGameList use this same state, so the title lines up with the cards.
        val constraintsState = rememberGameListConstraintsState(gameListConstraint)

        // The title needs at least one item and a non-empty title. For example, an empty result
        // titled "Popular Games" shows no title at all.
        if (items.itemCount >= 1 && !gameTitle.isNullOrEmpty()) {
            PafText(
                text = pafTextOf(gameTitle),
                style = PafTheme.typography.sectionTitle,
                modifier = Modifier.padding(constraintsState.contentPadding),
            )

            // Added only together with the title, so an untitled row starts directly with the
            // cards.
            Spacer(Modifier.height(PafTheme.spacing.medium))
        }

        // The item lambda wraps onClick in a remember keyed on onClick. Each card therefore gets
        // the same callback instance until the caller passes a new onClick.
        HorizontalGameList(
            items,
            state,
            Modifier.fillMaxWidth(),
            constraintsState,
        ) { game ->
            GameCardItem(
                game,
                remember(onClick) {
                    { slug -> onClick(slug) }
                },
                gameListConstraint,
                gameImageSourceType,
            )
        }

        // Adds the gap to the next page block only when this is not the last block and it has
        // items. An empty row takes no extra vertical space.
        if (!isLastBlock && items.itemCount > 0) {
            VerticalPageBlockSpacer()
        }
    }
}

/**
 * Preview of a non-last block with an empty PagingData.
 */
@PreviewLightDark
@Composable
private fun PreviewDefaultHorizontalGameList() {
    PafTheme {
        DefaultHorizontalGameList(
            gameListFlow = flowOf(PagingData.empty()),
            gameTitle = "Popular Games",
            gameListConstraint = GameListConstraint.Portrait(GameListVariant.Narrow),
            gameImageSourceType = GameImageSourceType.THUMBNAIL,
            isLastBlock = false,
            onClick = {},
            modifier = Modifier,
        )
    }
}

/**
 * Same inputs as the first preview except for the title.
 */
@PreviewLightDark
@Composable
private fun PreviewDefaultHorizontalGameListLoading() {
    PafTheme {
        DefaultHorizontalGameList(
            gameListFlow = flowOf(PagingData.empty()),
            gameTitle = "Trending Games",
            gameListConstraint = GameListConstraint.Portrait(GameListVariant.Narrow),
            gameImageSourceType = GameImageSourceType.THUMBNAIL,
            isLastBlock = false,
            onClick = {},
            modifier = Modifier,
        )
    }
}

/**
 * Uses isLastBlock = true, so the trailing block spacer is never drawn.
 */
@PreviewLightDark
@Composable
private fun PreviewDefaultHorizontalGameListAppendLoading() {
    PafTheme {
        DefaultHorizontalGameList(
            gameListFlow = flowOf(PagingData.empty()),
            gameTitle = "Most Played",
            gameListConstraint = GameListConstraint.Portrait(GameListVariant.Narrow),
            gameImageSourceType = GameImageSourceType.THUMBNAIL,
            isLastBlock = true,
            onClick = {},
            modifier = Modifier,
        )
    }
}
