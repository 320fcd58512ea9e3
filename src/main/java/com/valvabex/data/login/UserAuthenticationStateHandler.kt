/*
 * Publishes the current authentication state and offers an on-demand login check.
 */
package com.valvabex.data.login

import com.valvabex.data.login.model.UserAuthentication
import kotlinx.coroutines.flow.StateFlow

interface UserAuthenticationStateHandler {

    val userAuthenticationState: StateFlow<UserAuthentication>

    suspend fun isLoggedIn(): Boolean
}
