/*
 * Defines the navigation contract: hosting the navigation UI, moving between typed destinations or
 * routes, reading the current and top destination, and passing results between screens. resolve
 * turns a PafScreenRoute into a PafDestination. Results go out through sendResult and come back
 * through observeResult or a callback registered alongside a navigation.
 */
package com.valvabex.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

interface PafNavigator {
    @Composable
    fun NavigationHost(modifier: Modifier)
    fun up(): Boolean
    fun <T : PafDestination> navigateTo(screen: T, options: PafNavigationOptions = PafNavigationOptions())
    fun back(): Boolean
    fun resetStartDestination()
    fun navigateTo(
        route: PafScreenRoute,
        options: PafNavigationOptions = PafNavigationOptions()
    )
    fun navigateToStart()
    fun peek(): PafDestination?
    fun startDestination(): Any
    fun resolve(route: PafScreenRoute): PafDestination
    @Composable
    fun currentScreen(): State<PafDestination?>

    /**
     * sendResult takes Any while observeResult is typed by T, so sender and observer must agree on
     * the type stored under a key.
     */
    fun sendResult(key: String, result: Any)
    fun <T> observeResult(
        key: String,
        defaultValue: T
    ): StateFlow<T>
    /**
     * The two registerForNavigationResult overloads differ only in taking a destination or a
     * route; value is the starting result for key.
     */
    fun <T> registerForNavigationResult(
        key: String,
        value: T,
        screen: PafDestination,
        options: PafNavigationOptions = PafNavigationOptions(),
        onResult: suspend (T) -> Unit
    ): suspend () -> Unit

    fun <T> registerForNavigationResult(
        key: String,
        value: T,
        route: PafScreenRoute,
        options: PafNavigationOptions = PafNavigationOptions(),
        onResult: suspend (T) -> Unit
    ): suspend () -> Unit

}
