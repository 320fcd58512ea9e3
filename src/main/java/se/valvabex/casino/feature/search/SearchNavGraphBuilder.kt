/*
 * Adds the search destination, keyed by the SearchPafScreen type, to a navigation graph through
 * pafAuthComposable. The sheet animations are used both when the screen is opened and when it is
 * popped from the back stack. The screen content comes from a separately defined composable
 * lambda.
 */
package se.valvabex.casino.feature.search

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigationAnimations
import com.valvabex.core.navigation.pafAuthComposable

class SearchNavGraphBuilder : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // Search opens and closes as a sheet
        pafAuthComposable<SearchPafScreen>(
            enterTransition = { PafNavigationAnimations.enterSheetTransition },
            exitTransition = { PafNavigationAnimations.exitSheetTransition },
            popEnterTransition = { PafNavigationAnimations.enterSheetTransition },
            popExitTransition = { PafNavigationAnimations.exitSheetTransition },
        ) {
            // Forwards the receiver scope and the content lambda's argument unchanged.
            ComposableSingletonsSearchNavGraphBuilderKt.lambda_1(this, it)
        }
    }
}
