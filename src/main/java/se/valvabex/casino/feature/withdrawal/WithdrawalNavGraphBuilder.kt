/*
 * Registers the withdrawal destination in the navigation graph as an authenticated composable that
 * opens and closes like a sheet.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigationAnimations
import com.valvabex.core.navigation.pafAuthComposable

public class WithdrawalNavGraphBuilder : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // Forward and back navigation use the same sheet animations, so closing the screen mirrors
        // opening it.
        pafAuthComposable<WithdrawalPafScreen>(
            enterTransition = { PafNavigationAnimations.enterSheetTransition },
            exitTransition = { PafNavigationAnimations.exitSheetTransition },
            popEnterTransition = { PafNavigationAnimations.enterSheetTransition },
            popExitTransition = { PafNavigationAnimations.exitSheetTransition },
        ) {
            // The content gets the composable scope and this destination's back stack entry.
            ComposableSingletonsWithdrawalNavGraphBuilderKt.lambda_1(this, it)
        }
    }
}
