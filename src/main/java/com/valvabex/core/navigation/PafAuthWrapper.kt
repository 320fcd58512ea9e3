package com.valvabex.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.data.login.model.UserAuthentication

/**
 * The auth-aware destination: nothing is shown until the session has been checked, then
 * [content] is. Screens that need a login send a logged-out user to LoginRequired themselves.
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
    // Nothing is shown until the session has been checked.
    if (state != UserAuthentication.Loading) content()
}
