/*
 * Shows paged items in a horizontal pager whose page count comes from rememberPagerState below,
 * which adds one trailing page while loading or after an error. Pages below itemCount render the
 * caller's content, and the trailing page renders a loading card. Page width, spacing and padding
 * come from the shared constraint state, so pages line up with GameCardItem sizes.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.valvabex.ui.components.PafHorizontalPagerLoadStateItems
import com.valvabex.ui.components.game.GameListConstraintsState
import com.valvabex.ui.components.game.rememberGameListConstraintsState

@Suppress("LongParameterList")
@Composable
fun <T : Any> HorizontalGameList(
    items: LazyPagingItems<T>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    constraintState: GameListConstraintsState = rememberGameListConstraintsState(),
    gameContent: @Composable (T) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = constraintState.contentPadding,
        pageSize = PageSize.Fixed(constraintState.itemWidth),
        pageSpacing = constraintState.itemSpacing,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(50),
            snapPositionalThreshold = 0.3f,
        ),
        snapPosition = SnapPosition.Start,
    ) { page ->
        if (page < items.itemCount) {
            // Indexing LazyPagingItems lets paging load around this index; a null placeholder
            // renders nothing.
            items[page]?.let { gameContent(it) }
        } else {
            // Trailing page: placeholder card while loading and on error
            PafHorizontalPagerLoadStateItems(
                items,
                {
                    LoadingGameCard(false, true, constraintState)
                },
                {
                    LoadingGameCard(false, true, constraintState)
                },
            )
        }
    }
}

@Composable
fun <T : Any> rememberPagerState(items: LazyPagingItems<T>) = rememberPagerState {
    // With 20 loaded items, the count is 20 when idle without error and 21 while loading or after
    // an error, which adds the trailing placeholder page.
    items.itemCount + when {
        items.loadState.isIdle && !items.loadState.hasError -> 0
        else -> 1
    }
}
