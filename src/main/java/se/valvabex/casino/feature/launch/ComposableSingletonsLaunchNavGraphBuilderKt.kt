/*
 * Supplies the composable content for the launch destination. It reads the navigator from
 * composition, gets a Hilt-provided LaunchViewModel and collects its uiState with lifecycle
 * awareness. Two click handlers are remembered per navigator, so they keep their identity across
 * recompositions until the navigator changes. Both handlers navigate to Login after popping the
 * back stack to the start destination. Only the state and the two callbacks are passed to
 * LaunchScreen.
 */
package se.valvabex.casino.feature.launch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigationOptions
import com.valvabex.core.navigation.PafScreenRoute

/**
 * Holds the destination's content lambda as one shared instance, so every use of this object reads
 * the same composable value.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsLaunchNavGraphBuilderKt {
    // Start lambda 1 in LaunchNavGraphBuilder
    internal var lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ ->
            val navigator = LocalNavigator.current
            val viewModel: LaunchViewModel = hiltViewModel<LaunchViewModel>()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            val onSignUpClicked =
                remember<(() -> Unit)>(
                    navigator,
                ) {
                    {
                        // Sign-up passes false to Login and the login handler passes true; that
                        // flag is the only difference between the two handlers.
                        navigator.navigateTo(
                            PafScreenRoute.Login(false),
                            PafNavigationOptions({
                                // Clear the back stack down to the start destination, keeping it
                                setPopUpTo(navigator.startDestination(), false)
                            }),
                        )
                    }
                }

            val onLoginClicked =
                remember<(() -> Unit)>(
                    navigator,
                ) {
                    {
                        // Popping to the start destination before pushing Login means Back from
                        // Login lands on the start destination, not on screens stacked above it.
                        navigator.navigateTo(
                            PafScreenRoute.Login(true),
                            PafNavigationOptions({
                                setPopUpTo(navigator.startDestination(), false)
                            }),
                        )
                    }
                }

            LaunchScreen(
                uiState,
                onSignUpClicked,
                onLoginClicked,
            )
        }
    // End lambda 1 in LaunchNavGraphBuilder
}
