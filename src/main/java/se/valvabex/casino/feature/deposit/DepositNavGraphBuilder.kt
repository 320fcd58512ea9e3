/*
 * Adds the DepositPafScreen destination to a navigation graph, animated as a sheet on push and
 * pop, with its content supplied by depositNavGraphLambda.
 */
package se.valvabex.casino.feature.deposit

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigationAnimations
import com.valvabex.core.navigation.pafAuthComposable

class DepositNavGraphBuilder : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // Push and pop reuse the same sheet enter and exit transitions, so going back plays the
        // reverse of opening.
        pafAuthComposable<DepositPafScreen>(
            enterTransition = {
                PafNavigationAnimations.enterSheetTransition
            },
            exitTransition = {
                PafNavigationAnimations.exitSheetTransition
            },
            popEnterTransition = {
                PafNavigationAnimations.enterSheetTransition
            },
            popExitTransition = {
                PafNavigationAnimations.exitSheetTransition
            },
        ) {
            depositNavGraphLambda(this, it)
        }
    }
}
