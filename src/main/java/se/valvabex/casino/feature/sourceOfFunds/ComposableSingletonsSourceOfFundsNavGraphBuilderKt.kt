/*
 * Supplies the composable content for the source-of-funds navigation destination. It takes the
 * navigator from a composition local, gets a Hilt view model and collects its UI state with
 * lifecycle awareness. It then hands the state, event forwarding and back handling to the screen.
 */
package se.valvabex.casino.feature.sourceOfFunds

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel

/**
 * Composable singletons for the source-of-funds route.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSourceOfFundsNavGraphBuilderKt {
    /**
     * hiltViewModel() with no arguments uses the current back stack entry as its owner, so the
     * view model lives as long as this destination stays on the stack.
     */
    val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            val navigator = LocalNavigator.current
            val viewModel: SourceOfFundsViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // The view model decides whether back leaves the flow; navigation runs in its callback.
            BackHandler {
                // System back pops with navigator.back(), while the screen's own back action uses
                // navigator.up().
                viewModel.onBack { navigator.back() }
            }
            SourceOfFundsScreen(
                uiState = uiState,
                eventSink = { event -> viewModel.eventSink(event) },
                onBack = { viewModel.onBack { navigator.up() } },
            )
        }
}
