/*
 * Renders one row of the paged gaming history list at the given index. A row shows the item, sends
 * OpenBetEventDetails when tapped, and adds a gap before the next row.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.ui.theme.PafTheme

internal class GamingHistorySuccessItems(
    private val items: LazyPagingItems<GamingHistoryItem>,
    private val eventSink: (GamingHistoryUiEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reading a LazyPagingItems entry by index also tells the pager which position is in view,
        // and it returns null while that position is still a placeholder.
        val item = items[index]
        // A null item renders nothing, so the row takes no space until its data arrives.
        if (item != null) {
            val padding = Modifier.padding(horizontal = PafTheme.spacing.xxl)
            // The click lambda is created again only when eventSink or item changes.
            val onItemClick = remember(eventSink, item) {
                {
                    eventSink(GamingHistoryUiEvent.OpenBetEventDetails(item))
                }
            }
            GamingHistoryItemContent(
                item = item,
                onOpenItem = onItemClick,
                modifier = padding,
            )
            // Adds the gap between rows but not after the last one; with itemCount 3, rows 0 and 1
            // get a Spacer and row 2 does not.
            if (index < items.itemCount - 1) {
                Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
            }
        }
    }
}
