/*
 * Builds the home screen UI. A PageViewModel created with no selected page supplies state to
 * PageScreen and handles its events. Navigation requests are passed to the current navigator, and
 * the ViewModel reloads when the primary locale changes.
 */
package se.valvabex.casino.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.os.ConfigurationCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.feature.page.PageRoute
import com.valvabex.feature.page.PageScreen
import com.valvabex.feature.page.PageViewModel
import com.valvabex.feature.page.SelectedPage

import java.util.Locale

@Composable
fun HomeNavGraphBuilderContent() {
    val navigator = LocalNavigator.current
    // The creation callback runs only when Hilt creates the ViewModel, so a retained instance
    // keeps its first arguments.
    val pageViewModelFactory = hiltViewModel<PageViewModel, PageViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(
                selectedPage = SelectedPage.None
            )
        }
    )

    val pageViewState by pageViewModelFactory.uiState.collectAsStateWithLifecycle()
    // Takes the first configured locale and falls back to the JVM default when the list is empty.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.getDefault()

    PageScreen(
        uiState = pageViewState,
        eventSink = pageViewModelFactory::handleEvent,
        onNavigate = { navigateEvent ->
            when (val route = navigateEvent.route) {
                is PageRoute.Destination -> navigator.navigateTo(route.route)
                is PageRoute.Screen -> navigator.navigateTo(route.screen)
            }
        },
    )

    // Keyed on locale, so the reload runs on first composition and again on each locale change.
    LaunchedEffect(locale) {
        pageViewModelFactory.reloadForNewLocale(locale)
    }
}
