/*
 * Holds one shared composable lambda that passes its animated scope and the navigation back stack
 * entry on to WithdrawalNavGraphBuilderRoute.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsWithdrawalNavGraphBuilderKt {

    // Content of the authenticated withdrawal destination.
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            WithdrawalNavGraphBuilderRoute(this, backStackEntry)
        }
}
