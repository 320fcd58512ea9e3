/*
 * Suspends until the given swipe-to-dismiss state has jumped back to Settled with no animation,
 * undoing any swipe offset.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

private suspend fun dismissMarkAsReadSnapToSettled(swipeToDismissBoxState: SwipeToDismissBoxState) {
    swipeToDismissBoxState.snapTo(SwipeToDismissBoxValue.Settled)
}
