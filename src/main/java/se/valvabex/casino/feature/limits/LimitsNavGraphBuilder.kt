package se.valvabex.casino.feature.limits

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryPafScreen

class LimitsNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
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

        destination(
            ComposeNavigatorDestinationBuilder(
                navigator = provider[ComposeNavigator::class],
                route = LimitsPafScreen::class,
                typeMap = emptyMap(),
            ) { entry ->
                // The limits screen and deposit history are wrapped in PafAuthWrapper; the About
                // sheet is not.
                PafAuthWrapper {
                    `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-1`(this, entry)
                }
            }.apply {
                // Attaches every generated link, so those URLs open this destination directly.
                deepLinks.forEach { deepLink(it) }
                // Null transitions fall back to the NavHost defaults instead of overriding them
                // per destination.
                enterTransition = null
                exitTransition = null
                popEnterTransition = null
                popExitTransition = null
                sizeTransform = null
            },
        )
        // The bottom-sheet destinations get no deep links, so they open only through in-app
        // navigation.
        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider[PafBottomSheetNavigator::class],
                AboutLimitsPafScreen::class,
                emptyMap(),
                `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-2`,
            ),
        )

        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider[PafBottomSheetNavigator::class],
                DepositLimitsHistoryPafScreen::class,
                emptyMap(),
            ) { entry ->
                PafAuthWrapper {
                    `ComposableSingletons$LimitsNavGraphBuilderKt`.`lambda-3`(this, entry)
                }
            },
        )
    }
}
