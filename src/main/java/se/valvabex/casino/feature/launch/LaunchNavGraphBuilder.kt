/*
 * Adds the launch route to the app's navigation graph by binding the serializable LaunchPafScreen
 * destination type to its composable screen content.
 */
package se.valvabex.casino.feature.launch

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valvabex.core.navigation.PafNavGraphBuilder

class LaunchNavGraphBuilder : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        composable<LaunchPafScreen>(content = ComposableSingletonsLaunchNavGraphBuilderKt.lambda_1)
    }
}
