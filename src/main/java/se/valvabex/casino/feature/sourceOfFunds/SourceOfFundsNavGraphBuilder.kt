/*
 * Supplies the source-of-funds route to the navigation graph; SourceOfFundsModule adds this
 * builder to the shared PafNavGraphBuilder set, and each graph call registers the route on the
 * NavGraphBuilder it extends.
 */
package se.valvabex.casino.feature.sourceOfFunds

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthComposable

class SourceOfFundsNavGraphBuilder: PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // Registers the source-of-funds route (SourceOfFundsScreen) under the SourceOfFundsPafScreen route type, through
        // pafAuthComposable.
        pafAuthComposable<SourceOfFundsPafScreen>(
            content = ComposableSingletonsSourceOfFundsNavGraphBuilderKt.`lambda-1`,
        )
    }

}
