/*
 * Registers the gaming overview as a bottom-sheet destination in the navigation graph. Its content
 * gets the view model and collects its UI state in a lifecycle-aware way. It then routes each UI
 * event to an action: deposit invokes the handle registered for the deposit route's result,
 * profile limits navigates to that screen, and responsible gaming opens a web page whose address
 * is the server web base URL joined to a string resource target.
 */
package com.valvabex.feature.compliance.gamingoverview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.navigation.R
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import kotlinx.coroutines.launch

/**
 * The server environment is read only for the web base URL behind the responsible gaming link.
 */
class GamingOverviewNavGraphBuilder(private val serverEnvironment: PafServerEnvironment) :
    PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(
        navController: NavController,
    ) {
        // getNavigator throws if no PafBottomSheetNavigator was added to the provider, so that
        // navigator must be registered before this graph is built.
        val builder = BottomSheetNavigatorDestinationBuilder(
            provider.getNavigator(PafBottomSheetNavigator::class.java),
            GamingOverviewPafScreen::class,
            emptyMap(),
        ) {
            val navigator = LocalNavigator.current
            val uriHandler = LocalUriHandler.current
            val viewModel = hiltViewModel<GamingOverviewViewModel>()

            // With no remember keys, the base URL and the joined link are computed once and kept
            // across recompositions; the two strings are joined directly, so the target must carry
            // any needed separator.
            val webBaseUrl = remember { serverEnvironment.webBaseUrl().toString() }
            val target = stringResource(R.string.webview_target_play_responsibly)
            val playResponsiblyUrl = remember { webBaseUrl + target }

            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            val scope = rememberCoroutineScope()

            // Reloads the overview once a deposit has been completed.
            val onDepositResult = remember {
                // Inside remember, so registration happens once rather than on every
                // recomposition; a false result leaves the state as it is.
                navigator.registerForNavigationResult(
                    "deposit_completed",
                    false,
                    PafScreenRoute.Transaction.Deposit,
                ) { completed: Boolean ->
                    if (completed) viewModel.load()
                }
            }

            GamingOverview(
                uiState,
                remember(scope, onDepositResult, navigator, uriHandler) {
                    { event: GamingOverviewUiEvent ->
                        when (event) {
                            // Runs in the composition's coroutine scope, which is cancelled when
                            // the sheet leaves composition.
                            GamingOverviewUiEvent.OnDeposit -> scope.launch {
                                onDepositResult.invoke()
                            }

                            GamingOverviewUiEvent.OnProfileLimits ->
                                navigator.navigateTo(PafScreenRoute.ProfileLimits)

                            GamingOverviewUiEvent.OnResponsibleGaming ->
                                uriHandler.openUri(playResponsiblyUrl)
                        }
                    }
                }
            )
        }
        // The list is empty, so the destination gets no deep links.
        emptyList<NavDeepLink>().forEach { builder.deepLink(it) }
        destination(builder)
    }
}
