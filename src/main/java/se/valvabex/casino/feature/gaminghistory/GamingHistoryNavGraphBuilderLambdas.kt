/*
 * Builds what the gaming history destination shows on screen. It reads the navigator from the
 * composition local and gets a Hilt-provided GamingHistoryViewModel. It collects the view model's
 * uiState in a lifecycle-aware way, so collection pauses while the lifecycle is below started. It
 * then passes that state to GamingHistoryScreen along with an event handler. Back events go to
 * navigator.up(), and every other GamingHistoryUiEvent calls the matching view model method.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator

/**
 * The handler is remembered with viewModel and navigator as keys. It is rebuilt only when one of
 * them changes, so recompositions hand GamingHistoryScreen the same lambda instance.
 */
internal object `ComposableSingletons$GamingHistoryNavGraphBuilderKt` {

    // Content of the gaming history destination registered via pafAuthComposable.
    internal val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navigator = LocalNavigator.current
        val viewModel: GamingHistoryViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val onUiEvent: (GamingHistoryUiEvent) -> Unit = remember(viewModel, navigator) {
            { event: GamingHistoryUiEvent ->
                when (event) {
                    is GamingHistoryUiEvent.Back -> navigator.up()
                    is GamingHistoryUiEvent.PeriodSelected -> viewModel.onPeriodSelected(event.period)

                    is GamingHistoryUiEvent.Retry -> viewModel.onRetry()
                    is GamingHistoryUiEvent.CloseBetEventDetails -> viewModel.onCloseBetEventDetails()
                    is GamingHistoryUiEvent.OpenBetEventDetails -> viewModel.onOpenBetEventDetails(event.item)
                    is GamingHistoryUiEvent.ProductGroupSelected -> viewModel.onProductGroupSelected(event.productGroup)
                }
            }
        }
        GamingHistoryScreen(
            uiState = uiState,
            eventSink = onUiEvent,
        )
    }
}
