package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.loader.PafCircularLoader

/**
 * Animated swipe background content for an inbox message row.
 *
 * While the animated state is true, a [PafCircularLoader] of normal icon size is shown.
 * Otherwise the dismiss background for [swipeDismissState] is shown.
 */
private fun InboxMessageItemContent(
    swipeDismissState: SwipeToDismissBoxState,
    onRemove: () -> Unit,
    onMarkAsUnread: () -> Unit,
): @Composable AnimatedContentScope.(isEmailChipVisible: Boolean) -> Unit = { isEmailChipVisible ->
    if (isEmailChipVisible) {
        // The loader takes the normal icon size, so it stays within the space that icon uses.
        PafCircularLoader(modifier = Modifier.size(PafIconSize.Normal.size))
    } else {
        // onRemove and onMarkAsUnread are passed by position, so swapping them would swap the two
        // swipe actions.
        DismissBackgroundContent(
            swipeDismissState,
            onRemove,
            onMarkAsUnread,
        )
    }
}
