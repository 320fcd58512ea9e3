package com.valvabex.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.data.login.model.UserAuthentication

/**
 * The auth-aware destination: nothing is shown until the session has been checked, then
 * [content] is, to everyone. A player who is not logged in, past the app's first login (MainActivity
 * opens the launch screen then), is sent to the launch screen once per state change: after a
 * logout, or on a later start.
 */
@Composable
fun PafAuthWrapper(
    content: @Composable () -> Unit,
) {
    val viewModel: AuthNavigationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    PafAuthWrapper(state = state, content = content)
}

/** The state the launch screen was last opened for, so backing out of it leaves the app browsable. */
private var launchScreenShownFor: UserAuthentication? = null

@Composable
internal fun PafAuthWrapper(
    state: UserAuthentication,
    content: @Composable () -> Unit,
) {
    val navigator = LocalNavigator.current
    LaunchedEffect(state) {
        if (state is UserAuthentication.NotLoggedIn && !state.appFirstLogin && launchScreenShownFor !== state) {
            launchScreenShownFor = state
            // As the launch screen's own buttons: down to the start destination, one launch screen on top.
            navigator.navigateTo(
                PafScreenRoute.LaunchScreen,
                PafNavigationOptions({
                    setPopUpTo(navigator.startDestination(), false)
                    setLaunchSingleTop(true)
                }),
            )
        }
    }
    // Nothing is shown until the session has been checked.
    if (state != UserAuthentication.Loading) content()
}
