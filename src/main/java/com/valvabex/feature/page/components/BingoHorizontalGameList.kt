/*
 * Shows a horizontally paged row of bingo games fed by a paging flow, and asks that flow for fresh
 * data every three seconds. BingoHorizontalGameList turns the flow into LazyPagingItems, builds a
 * pager state over them and picks what to draw from the refresh load state. On an error, or on a
 * load with no items yet, it draws LoadingGameCardsSection with three cards; otherwise it draws
 * BingoHorizontalGameListContent. That function adds an optional title and maps each game onto a
 * BingoGameCard, putting defaults in for missing values.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.data.games.model.BingoGame
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

@Composable
fun BingoHorizontalGameList(
    title: String?,
    gameListFlow: Flow<PagingData<BingoGame>>,
    gameListConstraint: GameListConstraint,
    onClick: (BingoGame) -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsLazyPagingItems recomposes this function whenever pages or load states change, so
    // the when block below is evaluated again on every refresh.
    val games = gameListFlow.collectAsLazyPagingItems()
    val constraint = gameListConstraint

    val pagerState = rememberPagerState(
        items = games
    )

    // Refresh the games right away and then every 3 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the list enters composition and is cancelled
        // when it leaves. The delay is the suspension point where that cancellation stops the
        // otherwise endless loop.
        flow {
            while (true) {
                emit(Unit)
                delay(3.seconds)
            }
        }.collect {
            // Each refresh reloads from the first page and sets loadState.refresh back to Loading,
            // so the Loading branch runs again every three seconds.
            games.refresh()
        }
    }

    val refreshLoadState = games.loadState.refresh

    when (refreshLoadState) {
        is LoadState.Error -> {
            // An error draws the same cards as an empty first load, and the next timed refresh is
            // the only retry.
            LoadingGameCardsSection(
                count = 3,
                hideSpacer = false,
                constraintState = rememberGameListConstraintsState(constraint),
            )
        }

        is LoadState.Loading -> {
            // The item count is zero only until a load has delivered items. Later timed refreshes
            // keep the old items, so the row does not fall back to loading cards every three
            // seconds.
            if (games.itemCount == 0) {
                LoadingGameCardsSection(
                    count = 3,
                    hideSpacer = false,
                    constraintState = rememberGameListConstraintsState(constraint),
                )
            } else {
                BingoHorizontalGameListContent(
                    title = title,
                    games = games,
                    pagerState = pagerState,
                    constraint = constraint,
                    onClick = onClick,
                    modifier = modifier
                )
            }
        }

        is LoadState.NotLoading -> {
            BingoHorizontalGameListContent(
                title = title,
                games = games,
                pagerState = pagerState,
                constraint = constraint,
                onClick = onClick,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun BingoHorizontalGameListContent(
    title: String?,
    games: LazyPagingItems<BingoGame>,
    pagerState: PagerState,
    constraint: GameListConstraint,
    onClick: (BingoGame) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val constraintState = rememberGameListConstraintsState(constraint)

        // The heading is left out while there are no items, for example NotLoading with an empty
        // result, so no title sits above an empty row.
        if (games.itemCount >= 1 && title != null) {
            PafText(
                pafTextOf(title),
                modifier = Modifier.padding(constraintState.contentPadding),
                style = PafTheme.typography.sectionTitle

            )
            Spacer(Modifier.height(PafTheme.spacing.medium))
        }
        HorizontalGameList(
            items = games,
            pagerState = pagerState,
            constraintState = constraintState,
        ) { game ->
            val thumbnailSize = with(LocalDensity.current) {
                // Converts the card's maximum width from Dp to whole pixels for the thumbnail
                // resize request. For example, 160.dp at density 2.0 gives 320 px.
                constraintState.maxWidth.roundToPx()
            }

            BingoGameCard(
                title = pafTextOf(game.variantText.orEmpty()),
                image = game.thumbnail(ThumbnailResize.ResizePixels(thumbnailSize)),
                ballCount = game.ballCount?: 0,
                cardCost = game.cardCost ?: BigDecimal.ZERO,
                jackpots = game.jackpots.map { it.amount }.toPersistentList(),
                participants = game.participants,
                startTime = game.startTime,
                onClick = remember(onClick, game) { { onClick(game) } },
                constraint = constraintState
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun PreviewBingoHorizontalGameList() {
    // The preview bodies are empty, so both previews render only the theme.
    PafTheme {
    }
}

@Preview
@Composable
private fun PreviewBingoHorizontalGameListLoading() {
    PafTheme {
    }
}
