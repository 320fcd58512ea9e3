/*
 * Builders that register navigation destinations with their content wrapped in PafAuthWrapper, so
 * each screen or sheet waits for the session check and can send a logged-out player to the launch
 * screen. Screens go through the standard composable builder and sheets through the app's
 * bottom-sheet navigator. pafNavDeepLinksOf makes the https links that both builders accept.
 */
package com.valvabex.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.get
import androidx.navigation.navDeepLink
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import kotlin.reflect.KType

/**
 * A screen destination behind the login guard ([PafAuthWrapper]).
 */
inline fun <reified T : Any> NavGraphBuilder.pafAuthComposable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // The type-safe route T and its typeMap come straight from the caller. The pop transitions
    // default to the enter and exit ones, so going back uses the same animations unless the caller
    // overrides them.
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) { entry ->
        PafAuthWrapper { content(entry) }
    }
}

/**
 * A bottom-sheet destination behind the login guard ([PafAuthWrapper]).
 */
inline fun <reified T : Any> NavGraphBuilder.pafAuthBottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    // The sheet navigator is looked up by class in the graph's navigator provider. It must already
    // be registered there, or the lookup fails when the graph is built.
    destination(
        BottomSheetNavigatorDestinationBuilder(
            provider[PafBottomSheetNavigator::class],
            T::class,
            typeMap,
        ) { entry ->
            PafAuthWrapper { content(entry) }
        }.apply {
            // Deep links are added to the builder before destination is called, because
            // destination builds the final destination from the builder at that point.
            deepLinks.forEach { deepLink(it) }
        },
    )
}

/**
 * Deep links to [T] for each path, on both the bare host and its www. variant.
 */
inline fun <reified T : Any> pafNavDeepLinksOf(
    host: String,
    paths: List<String>,
): List<NavDeepLink> = paths.flatMap { path ->
    listOf(
        navDeepLink<T>(basePath = "https://$host/$path"),
        navDeepLink<T>(basePath = "https://www.$host/$path"),
    )
}
