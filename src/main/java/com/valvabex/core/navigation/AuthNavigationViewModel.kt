/*
 * Exposes the authentication state held by the injected handler to navigation code as a read-only
 * StateFlow, passed through unchanged.
 */
package com.valvabex.core.navigation

import androidx.lifecycle.ViewModel
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import kotlinx.coroutines.flow.StateFlow

class AuthNavigationViewModel(
    userAuthenticationStateHandler: UserAuthenticationStateHandler
) : ViewModel() {
    val state: StateFlow<UserAuthentication> = userAuthenticationStateHandler.userAuthenticationState
}
