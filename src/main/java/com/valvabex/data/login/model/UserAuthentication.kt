/*
 * Represents the app's authentication state; only NotLoggedIn carries data, a first-login flag.
 */
package com.valvabex.data.login.model

sealed interface UserAuthentication {

    data object Loading : UserAuthentication

    data object LoggedIn : UserAuthentication

    data object Unauthorized : UserAuthentication

    data class NotLoggedIn(
        val appFirstLogin: Boolean,
    ) : UserAuthentication
}
