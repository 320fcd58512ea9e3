/*
 * Serializable navigation destination for the login screen, carrying the createAccount flag as its
 * only argument.
 */
package se.valvabex.casino.feature.login

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data class LoginPafScreen(val createAccount: Boolean) : PafDestination
