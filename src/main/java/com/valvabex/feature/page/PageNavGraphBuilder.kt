/*
 * Registers the page destination in the navigation graph and builds its screen inside
 * PafAuthWrapper. The PageSlug read from the back-stack entry is passed to the view model through
 * an assisted factory. The view model's state is collected with the lifecycle and handed to
 * PageScreen, along with an event sink and a callback that sends navigation to the navigator
 * according to the kind of route.
 */
package com.valvabex.feature.page

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.valvabex.core.id.PageSlug
import com.valvabex.core.navigation.JsonSerializableNavType
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder

import javax.inject.Inject

import kotlin.reflect.typeOf

class PageNavGraphBuilder @Inject constructor() : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(
        navController: NavController
    ) {
        // The typeMap gives PageSlug a JSON-based NavType, so the route argument can be encoded
        // and decoded by toRoute.
        composable<PagePafScreen>(
            typeMap = mapOf(
                typeOf<PageSlug>() to JsonSerializableNavType(PageSlug.serializer())
            )
        ) { backStackEntry ->
            PafAuthWrapper {
                val pafNavigator = LocalNavigator.current
                val pageSlug = backStackEntry
                    .toRoute<PagePafScreen>()
                    .pageSlug

                // The creation callback wraps the slug in SelectedPage.Page, so the view model
                // built for this back-stack entry is bound to that page.
                val viewModel = hiltViewModel<
                        PageViewModel,
                        PageViewModel.Factory
                    >(
                    creationCallback = { factory ->
                        factory.create(SelectedPage.Page(pageSlug))
                    },
                )

                // Collection pauses while the lifecycle is below STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                PageScreen(
                    uiState = uiState,
                    eventSink = remember(viewModel) {
                        // Keying remember on the view model keeps the same function reference
                        // across recompositions.
                        viewModel::handleEvent
                    },
                    onNavigate = remember(pafNavigator) {
                        { pageNavigateUiEvent ->
                            when (val route = pageNavigateUiEvent.route) {
                                is PageRoute.Destination -> {
                                    // Destination carries a route and Screen carries a screen, and
                                    // each is passed to navigateTo as it is.
                                    pafNavigator.navigateTo(route.route)
                                }

                                is PageRoute.Screen -> {
                                    pafNavigator.navigateTo(route.screen)
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
