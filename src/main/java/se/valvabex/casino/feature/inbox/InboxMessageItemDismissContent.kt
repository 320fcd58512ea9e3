package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable

/** Card content behind a swiped inbox message, animating between the loading and the idle action state. */
internal fun InboxMessageItemDismissContent(
    actionLoading: Boolean,
    swipeDismissState: SwipeToDismissBoxState,
    onRemove: () -> Unit,
    onMarkAsUnread: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    AnimatedContent(
        targetState = actionLoading,
        label = "dismiss action content",
        content = InboxMessageItemDismissActions(
            swipeDismissState = swipeDismissState,
            onRemove = onRemove,
            onMarkAsUnread = onMarkAsUnread,
        ),
    )
}
