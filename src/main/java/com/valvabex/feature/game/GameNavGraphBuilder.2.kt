package com.valvabex.feature.game

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigationOptions
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.navigation.pafAuthComposable
import kotlinx.coroutines.launch

/**
 * Registers the Game destination behind pafAuthComposable and wires screen events to navigation
 * and to GameViewModel.
 */
fun NavGraphBuilder.gameNavGraph() {
    pafAuthComposable<PafScreenRoute.Game> {
        val navigator = LocalNavigator.current

        val gameViewModel = hiltViewModel<GameViewModel>()

        val uiState by gameViewModel.uiState.collectAsStateWithLifecycle()

        val coroutineScope = rememberCoroutineScope()

        // Keyed on uiState, so this reruns on every state change. It navigates only when a Success
        // state carries a reminderSheet route.
        LaunchedEffect(uiState) {
            (uiState as? GameUiState.Success)?.reminderSheet?.let { route ->
                navigator.navigateTo(route = route)
            }
        }

        // Keyed on Unit, so this runs once each time the destination enters composition. It reads
        // uiState as it was at that moment and relaunches only if the game had been disposed.
        LaunchedEffect(Unit) {
            if (uiState.gameDisposed) {
                gameViewModel.relaunchGame()
            }
        }

        // remember keeps a single registration across recompositions. The result defaults to
        // false, so leaving SetNickname without a result never relaunches.
        val setNickname = remember {
            navigator.registerForNavigationResult(
                resultKey = "nickname_creation_validation",
                defaultValue = false,
                screenRoute = PafScreenRoute.SetNickname,
            ) { created ->
                if (created) {
                    gameViewModel.relaunchGame()
                }
            }
        }

        GameScreen(uiState = uiState) { uiEvent ->
            when (uiEvent) {
                GameUiEvent.OnBack -> navigator.up()
                GameUiEvent.OnDeposit -> navigator.navigateTo(
                    route = PafScreenRoute.Transaction.Deposit,
                    options = PafNavigationOptions({
                        // Restores saved state when opening the deposit route.
                        setRestoreState(true)
                    })
                )

                GameUiEvent.OnSetNickname -> {
                    coroutineScope.launch { setNickname() }
                }

                is GameUiEvent.OnGameLoadFailed -> {
                    gameViewModel.gameLoadingError(
                        errorTitle = uiEvent.title,
                        errorMessage = uiEvent.message
                    )
                }

                GameUiEvent.OnDisposed -> gameViewModel.gameDisposed()
                GameUiEvent.OnRetry -> gameViewModel.relaunchGame()
            }
        }
    }
}
