/*
 * Shows the profile footer and gives it a callback that animates the shared ScrollState to its end
 * in the supplied coroutine scope.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileContentFooter(
    private val uiState: ProfileUiState,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState
) {
    @Composable
    operator fun invoke() {
        ProfileFooter(uiState) { scrollToBottom(scope, scrollState) }
    }

    companion object {
        /**
         * Returns at once; the scroll runs in a launched coroutine, where maxValue is read when
         * that coroutine starts.
         */
        fun scrollToBottom(scope: CoroutineScope, scrollState: ScrollState) {
            scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }
}
