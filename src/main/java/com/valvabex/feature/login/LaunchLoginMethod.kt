/*
 * Two-state signal: either nothing is pending, or a request to start the given LoginMethod.
 */
package com.valvabex.feature.login

sealed interface LaunchLoginMethod {
    data object Idle : LaunchLoginMethod

    data class Launch(val method: LoginMethod) : LaunchLoginMethod
}
