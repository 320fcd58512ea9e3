/*
 * Supplies the composable content for the inbox list destination and the inbox message sheet. Both
 * lambdas get their view model through Hilt and collect its uiState with lifecycle awareness, so
 * collection pauses while the lifecycle is below started. Neither lambda reads the
 * NavBackStackEntry argument.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.id.MessageId
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import se.valvabex.casino.feature.inbox.message.InboxMessageSheetScreen
import se.valvabex.casino.feature.inbox.message.InboxMessageViewModel

/**
 * Composable lambdas for the screens of the inbox navigation graph.
 */
@Suppress("ktlint:standard:property-wrapping")
internal object `ComposableSingletons$InboxNavGraphBuilderKt` {

    /**
     * The list lambda reads the navigator from the composition local and passes a remembered click
     * callback to InboxScreen. Keying remember on navigator means a new callback is built only
     * when the navigator instance changes. Each click pushes an InboxMessage route that carries
     * the clicked id.
     */
    val lambda_1: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ ->

            val navigator = LocalNavigator.current
            val viewModel = hiltViewModel<InboxViewModel>()

            val inboxUiState = viewModel.uiState.collectAsStateWithLifecycle().value

            // Opens the selected message
            val onMessageClick = remember(navigator) {
                { messageId: MessageId ->
                    navigator.navigateTo(PafScreenRoute.InboxMessage(messageId))
                }
            }
            InboxScreen(
                uiState = inboxUiState,
                onOpenItem = onMessageClick,
            )
        }

    /**
     * The sheet receives only uiState, so everything it shows comes from
     * InboxMessageViewModel.uiState. The ColumnScope receiver means the caller places this content
     * inside a column.
     */
    val lambda_2: @Composable() (ColumnScope.(NavBackStackEntry) -> Unit) =
        { _ ->
            val inboxMessageViewModel: InboxMessageViewModel = hiltViewModel()
            val uiState =
                inboxMessageViewModel.uiState
                    .collectAsStateWithLifecycle()
                    .value
            InboxMessageSheetScreen(uiState = uiState)
        }
}
