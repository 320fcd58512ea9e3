/*
 * Registers the self-test screen as a typed navigation route, so navigating to SelfTestPafScreen
 * shows its composable content.
 */
package se.valvabex.casino.feature.selftest

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.valvabex.core.navigation.PafNavGraphBuilder

class SelfTestNavGraphBuilder() : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // The route is matched by the destination type, not by a string path.
        composable<SelfTestPafScreen>(content = `ComposableSingletons$SelfTestNavGraphBuilderKt`.`lambda-1`)
    }
}
