/*
 * Lays out a paged game flow as a plain grid inside a Column instead of a lazy list. Every loaded
 * index is composed, and the indices are chunked into rows whose size, padding and spacing come
 * from the narrow portrait constraint.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.valvabex.data.games.model.Game
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.coroutines.flow.Flow

/**
 * Titled block of game cards in rows, as many per row as the narrow portrait constraint fits.
 * Reading the last loaded card makes the paging source load the next page.
 */
@Composable
fun MosaicGameList(
    title: String?,
    items: Flow<PagingData<Game>>,
    onGameClick: (Game) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keyed on the flow keeps the same instance across recompositions until the caller
    // passes a new flow, so collection does not restart.
    val pagingItems = remember(items) { items }.collectAsLazyPagingItems()
    val constraint = GameListConstraint.Portrait(GameListVariant.Narrow)
    val constraintsState = rememberGameListConstraintsState(constraint)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(constraintsState.itemSpacing),
    ) {
        // The title appears only once at least one game is loaded and the title is non-empty, so
        // an empty or still-loading list shows no heading.
        if (pagingItems.itemCount > 0 && !title.isNullOrEmpty()) {
            PafText(
                text = pafTextOf(title),
                style = PafTheme.typography.sectionTitle,
                modifier = Modifier.padding(constraintsState.contentPadding),
            )
        }
        (0 until pagingItems.itemCount).chunked(constraintsState.numberOfItems).forEach { row ->
            Row(
                modifier = Modifier.padding(constraintsState.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(constraintsState.itemSpacing),
            ) {
                // Each read goes through the paging items, which counts as access. With 3 per row
                // and 7 loaded games, the rows are [0,1,2], [3,4,5] and [6], so the last row is
                // short. Null placeholders are skipped.
                row.forEach { index ->
                    pagingItems[index]?.let { game ->
                        GameCardItem(game, onGameClick, constraint, GameImageSourceType.THUMBNAIL)
                    }
                }
            }
        }
    }
}
