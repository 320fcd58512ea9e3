/*
 * Registers the limits feature's three destinations in a navigation graph: the limits screen, an
 * About bottom sheet and a deposit history bottom sheet. Only the limits screen gets deep links,
 * built as https links from the server environment's host. The host is read each time graph runs,
 * so the links match the environment in effect when the graph is built.
 */
package se.valvabex.casino.feature.limits

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.get
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthBottomSheet
import com.valvabex.core.navigation.pafAuthComposable
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryPafScreen

class LimitsNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // Each entry here yields two deep links through the flatMap below, so this single path
        // gives two links, both routed to LimitsPafScreen with no typed arguments.
        val paths = listOf("profile/limits")
        // Each path is reachable on both the bare host and its www variant.
        val deepLinks = serverEnvironment.host().let { host ->
            paths.flatMap { path ->
                listOf(
                    navDeepLink(
                        basePath = "https://$host/$path",
                        route = LimitsPafScreen::class,
                        typeMap = emptyMap(),
                        deepLinkBuilder = {},
                    ),
                    navDeepLink(
                        basePath = "https://www.$host/$path",
                        route = LimitsPafScreen::class,
                        typeMap = emptyMap(),
                        deepLinkBuilder = {},
                    ),
                )
            }
        }

        // The limits screen and deposit history sit behind the login guard; the About sheet does
        // not. Null transitions fall back to the NavHost defaults.
        pafAuthComposable<LimitsPafScreen>(
            deepLinks = deepLinks,
            content = `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-1`,
        )
        // The About sheet is added directly as a bottom-sheet destination, whose navigator is
        // looked up from the graph's navigator provider; this lookup fails if
        // PafBottomSheetNavigator is not registered there.
        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider[PafBottomSheetNavigator::class],
                AboutLimitsPafScreen::class,
                emptyMap(),
                `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-2`,
            ),
        )

        // Deposit history is also a sheet but has no deep links, so it opens only through in-app
        // navigation.
        pafAuthBottomSheet<DepositLimitsHistoryPafScreen>(
            content = `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-3`,
        )
    }
}
