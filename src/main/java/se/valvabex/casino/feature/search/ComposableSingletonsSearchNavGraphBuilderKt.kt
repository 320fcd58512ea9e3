/*
 * Connects the search destination to its screen. The lambda reads the navigator from the
 * composition, obtains a Hilt-injected SearchViewModel and collects its uiState with lifecycle
 * awareness, so collection pauses while the lifecycle is below the started state. SearchScreen
 * receives that state and an event sink. The sink turns each SearchUiEvent into either a
 * navigation call or the matching view-model method, and back goes to navigator.up(). The view
 * model holds the search and filter state, and the screen only reports events and renders what
 * uiState emits.
 */
package se.valvabex.casino.feature.search

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.feature.page.PagePafScreen

@Suppress("ktlint")
object ComposableSingletonsSearchNavGraphBuilderKt {

    /**
     * The NavBackStackEntry argument is not read. hiltViewModel takes the current
     * ViewModelStoreOwner, so the same SearchViewModel survives recomposition for as long as that
     * owner lives.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            val navigator = LocalNavigator.current
            val viewModel: SearchViewModel = hiltViewModel<SearchViewModel>()
            val uiState by
                viewModel.uiState.collectAsStateWithLifecycle()
            SearchScreen(
                uiState = uiState,
                eventSink = { event ->
                    when (event) {
                        // Betting targets open their page, everything else opens the game itself
                        is SearchUiEvent.OpenGame ->
                            when (val launchTarget = event.game.launchTarget) {
                                is LaunchTarget.Betting ->
                                    navigator.navigateTo(PagePafScreen(launchTarget.pageSlug))

                                is LaunchTarget.Game ->
                                    navigator.navigateTo(PafScreenRoute.Game(event.game.slug))
                            }

                        is SearchUiEvent.UpdateSearchQuery ->
                            viewModel.updateSearchQuery(event.query)

                        is SearchUiEvent.Search ->
                            viewModel.search(event.query, event.categories, event.suppliers)

                        // ClearFilters is matched by equality rather than by type, so it carries
                        // no data and the view model decides what clearing resets.
                        SearchUiEvent.ClearFilters -> viewModel.clearFilters()
                        is SearchUiEvent.ToggleFilterVisibility ->
                            viewModel.toggleFilterVisibility(event.showFilters)

                        is SearchUiEvent.ToggleCategorySelection ->
                            viewModel.toggleCategorySelection(event.category, event.selectFilter)

                        is SearchUiEvent.ToggleSupplierSelection ->
                            viewModel.toggleSupplierSelection(event.supplier, event.selectFilter)
                    }
                },
                onBack = { navigator.up() },
            )
        }
}
