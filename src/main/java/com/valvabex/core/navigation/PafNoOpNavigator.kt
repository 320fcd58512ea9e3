/*
 * Default navigator used when none is provided: every call does nothing or returns a fixed
 * placeholder. up and back report true, resolve returns NoOpScreen, and results are never
 * delivered.
 */
package com.valvabex.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PafNoOpNavigator : PafNavigator {
    @Composable
    override fun NavigationHost(modifier: Modifier) {}

    /**
     * Returns true, so callers treat the up action as handled even though nothing moves.
     */
    override fun up(): Boolean = true

    override fun <T : PafDestination> navigateTo(screen: T, options: PafNavigationOptions) {}

    override fun back(): Boolean = true

    override fun resetStartDestination() {}

    override fun navigateTo(
        route: PafScreenRoute,
        options: PafNavigationOptions
    ) {}

    override fun navigateToStart() {}

    override fun peek(): PafDestination? = null

    /**
     * A new Any on each call, so two calls never compare equal.
     */
    override fun startDestination(): Any = Any()

    override fun resolve(route: PafScreenRoute): PafDestination = NoOpScreen

    @Composable
    override fun currentScreen(): State<PafDestination?> {
        // remember keeps one null State across recompositions; nothing ever updates it.
        return remember { mutableStateOf(null) }
    }

    override fun sendResult(key: String, result: Any) {}

    override fun <T> observeResult(
        key: String,
        defaultValue: T
    ): StateFlow<T> {
        // A new flow per call holding defaultValue; nothing writes to it because sendResult
        // discards results.
        return MutableStateFlow(defaultValue).asStateFlow()
    }

    override fun <T> registerForNavigationResult(
        key: String,
        value: T,
        screen: PafDestination,
        options: PafNavigationOptions,
        onResult: suspend (T) -> Unit
    ): suspend () -> Unit {
        // onResult is never called; the returned function does nothing when run.
        return suspend { }
    }

    override fun <T> registerForNavigationResult(
        key: String,
        value: T,
        route: PafScreenRoute,
        options: PafNavigationOptions,
        onResult: suspend (T) -> Unit
    ): suspend () -> Unit {
        return suspend { }
    }

    /**
     * Placeholder destination that resolve returns for every route.
     */
    data object NoOpScreen : PafDestination
}
