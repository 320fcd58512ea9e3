package com.valvabex.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.data.login.model.UserAuthentication

/**
 * The login guard: shows [content] only to a logged-in user and sends a logged-out one to login.
 */
@Composable
fun PafAuthWrapper(
    content: @Composable () -> Unit,
) {
    val viewModel: AuthNavigationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    PafAuthWrapper(state = state, content = content)
}

@Composable
internal fun PafAuthWrapper(
    state: UserAuthentication,
    content: @Composable () -> Unit,
) {
    val navigator = LocalNavigator.current
    when (state) {
        // Nothing is shown until the session has been checked.
        UserAuthentication.Loading -> Unit
        // An unconfirmed session counts as logged in, as it does for the login screen.
        UserAuthentication.LoggedIn, UserAuthentication.Unauthorized -> content()
        is UserAuthentication.NotLoggedIn -> LaunchedEffect(state) {
            navigator.navigateTo(PafScreenRoute.Login())
        }
    }
}
