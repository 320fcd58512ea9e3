/*
 * Hands the handler's login state to the UI as a read-only StateFlow, unchanged.
 */
package com.valvabex.feature.compliance

import androidx.lifecycle.ViewModel
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import kotlinx.coroutines.flow.StateFlow

class PafGamePauseBarViewModel(
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
) : ViewModel() {
    /**
     * This is read once at construction, so it is the handler's own flow and collectors see each
     * update it emits.
     */
    val loggedInState: StateFlow<UserAuthentication> = userAuthenticationStateHandler.userAuthenticationState
}
