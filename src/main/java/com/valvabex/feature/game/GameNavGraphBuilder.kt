/*
 * Adds the game destination to the navigation graph, reachable by deep links on the server host
 * with or without a www prefix, and shows it inside PafAuthWrapper. PafGameScreen reads
 * GameViewModel's state with lifecycle awareness and reacts to it through two effects and a
 * registered nickname result. It turns each GameUiEvent into either a navigator call or a
 * ViewModel call.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigationOptions
import com.valvabex.core.navigation.PafScreenRoute
import kotlinx.coroutines.launch

class GameNavGraphBuilder(private val serverEnvironment: PafServerEnvironment) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        composable<GamePafScreen>(
            typeMap = GamePafScreen.typeMap,
            deepLinks = listOf(".*/game").flatMap { path ->
                val full = serverEnvironment.host()
                listOf(
                    navDeepLink<GamePafScreen>(
                        basePath = "https://$full/$path",
                        typeMap = GamePafScreen.typeMap,
                    ),
                    navDeepLink<GamePafScreen>(
                        basePath = "https://www.$full/$path",
                        typeMap = GamePafScreen.typeMap,
                    ),
                )
            }
        ) {
            PafAuthWrapper {
                PafGameScreen()
            }
        }
    }
}

/**
 * The game destination's content: wires screen events to navigation and to GameViewModel.
 */
@Composable
private fun PafGameScreen() {
    val navigator = LocalNavigator.current

    val gameViewModel = hiltViewModel<GameViewModel>()

    val uiState by gameViewModel.getUiState().collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    // Keyed on uiState, so it reruns on every new state. A Success state carrying a reminderSheet
    // route navigates there, and other states do nothing.
    LaunchedEffect(uiState) {
        (uiState as? GameUiState.Success)?.reminderSheet?.let { route ->
            navigator.navigateTo(route = route)
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition and checks only the state
    // at that moment. A later switch to gameDisposed does not retrigger it.
    LaunchedEffect(Unit) {
        if (uiState.gameDisposed) {
            gameViewModel.relaunchGame()
        }
    }

    val setNickname = remember {
        // remember keeps one registration across recompositions. The result defaults to false, and
        // only a true result relaunches the game.
        navigator.registerForNavigationResult(
            key = "nickname_creation_validation",
            value = false,
            route = PafScreenRoute.SetNickname,
        ) { created ->
            if (created) {
                gameViewModel.relaunchGame()
            }
        }
    }

    GameScreen(uiState = uiState, eventSink = { uiEvent ->
        when (uiEvent) {
            GameUiEvent.OnBack -> navigator.up()
            GameUiEvent.OnDeposit -> navigator.navigateTo(
                route = PafScreenRoute.Transaction.Deposit,
                options = PafNavigationOptions({
                    // Restores any state saved for the deposit destination instead of starting it
                    // fresh.
                    setRestoreState(true)
                })
            )

            GameUiEvent.OnSetNickname -> {
                // setNickname is suspending, so it runs in the composition's scope and is
                // cancelled if the screen leaves composition.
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
    })
}
