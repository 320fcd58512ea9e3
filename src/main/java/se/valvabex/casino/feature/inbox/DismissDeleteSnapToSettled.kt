/*
 * Resets a swipe-to-dismiss row to its Settled position at once, without animation, by suspending
 * on snapTo.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

private suspend fun dismissDeleteSnapToSettled(swipeToDismissBoxState: SwipeToDismissBoxState) {
    swipeToDismissBoxState.snapTo(SwipeToDismissBoxValue.Settled)
}
