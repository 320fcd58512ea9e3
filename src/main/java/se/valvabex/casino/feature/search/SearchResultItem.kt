/*
 * Renders one cell of the search-result grid. It reads the entry at the given index as a Game and
 * builds a click handler that sends OpenGame through the event sink. It then draws a GameCardItem
 * with the shared portrait constraint and image source type.
 */
package se.valvabex.casino.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.data.games.model.Game
import com.valvabex.feature.page.components.GameCardItem
import com.valvabex.feature.page.components.GameImageSourceType
import com.valvabex.ui.components.game.GameListConstraint

class SearchResultItem(
    val items: List<*>,
    val eventSink: (SearchUiEvent) -> Unit,
    val gameListConstraint: GameListConstraint.Portrait,
    val gameImageSourceType: GameImageSourceType,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every entry reached here must be a Game, or the cast throws ClassCastException; an index
        // outside items throws from the list.
        val game = items[index] as Game
        // Remembered per event sink so the click handler is only recreated when the sink changes
        val onClick = remember(eventSink) { SearchResultGameClick(eventSink) }
        GameCardItem(game, onClick, gameListConstraint, gameImageSourceType)
    }
}
