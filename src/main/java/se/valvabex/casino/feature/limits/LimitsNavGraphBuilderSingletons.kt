/*
 * Holds three composable lambdas that each take a NavBackStackEntry and render one limits
 * destination. The first shows LimitsScreen and sends its back event to the navigator. The other
 * two each obtain a Hilt view model and pass its lifecycle-collected uiState into a sheet screen.
 * Only the about-limits lambda reads arguments from the entry, by decoding its route.
 */
package se.valvabex.casino.feature.limits

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel

// Composable lambdas of the limits navigation graph.
internal object `ComposableSingletons$LimitsNavGraphBuilderKt` {
    /**
     * The when has only an OnBack branch, so any new LimitsUiEvent subtype would need its own
     * handling here. OnBack calls navigator.up(), so the back arrow leaves the limits screen
     * through the navigator.
     */
    var `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navigator = com.valvabex.core.navigation.LocalNavigator.current
        se.valvabex.casino.feature.limits.LimitsScreen({ event ->
            when (event) {
                is se.valvabex.casino.feature.limits.LimitsUiEvent.OnBack -> {
                    navigator.up()
                }
            }
        })
    }

    /**
     * The entry is decoded with toRoute into AboutLimitsPafScreen, and that value is passed to
     * factory.create, so the view model is built with that entry's route arguments.
     */
    var `lambda-2`: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry ->
        val screen: AboutLimitsPafScreen = entry.toRoute<AboutLimitsPafScreen>()
        // The view model is created through its assisted factory with the decoded route.
        val viewModel =
            androidx.hilt.navigation.compose.hiltViewModel<AboutLimitsViewModel, AboutLimitsViewModel.Factory>(
                creationCallback = { factory -> factory.create(screen) }
            )
        val state =
            viewModel.uiState.collectAsStateWithLifecycle()
        se.valvabex.casino.feature.limits.about.AboutLimitsSheetScreen(state.value)
    }

    /**
     * This view model takes no route arguments and uses Hilt's default creation, so the entry
     * parameter is not read.
     */
    var `lambda-3`: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        val depositLimitsHistoryViewModel =
            androidx.hilt.navigation.compose.hiltViewModel<se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel>()
        val uiState by depositLimitsHistoryViewModel.uiState.collectAsStateWithLifecycle()
        se.valvabex.casino.feature.limits.history.DepositLimitsHistorySheetScreen(uiState)
    }
}
