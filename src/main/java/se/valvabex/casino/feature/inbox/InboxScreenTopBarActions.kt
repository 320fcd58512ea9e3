package se.valvabex.casino.feature.inbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

/** Top bar actions of the inbox; the edit mode toggle is only shown when there are messages. */
internal fun InboxScreenTopBarActions(
    pagingItems: LazyPagingItems<InboxMessageItem>,
    uiState: InboxUiState,
): @Composable RowScope.() -> Unit = content@{
    // itemCount is also zero before the first page has loaded, so the toggle stays hidden until
    // items arrive.
    if (pagingItems.itemCount <= 0) {
        return@content
    }

    // The click only sends ToggleMode; the label follows uiState.editMode.
    PafButton(
        onClick = { uiState.eventSink(InboxUiEvent.ToggleMode) },
        style = PafButtonStyle.Text,
        content = InboxScreenEditModeLabel(uiState),
    )
}
