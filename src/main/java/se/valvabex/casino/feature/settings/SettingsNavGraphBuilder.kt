package se.valvabex.casino.feature.settings

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder

internal class SettingsNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(
        navController: NavController,
    ) {
        // The host is read each time the graph is built, so the links follow the environment that
        // was given at construction.
        val host = serverEnvironment.host()
        val deepLinks = mutableListOf<NavDeepLink>()

        listOf(
            "profile/settings",
        ).forEach { route ->

            deepLinks += listOf(
                navDeepLink<SettingsPafScreen>("https://$host/$route") { },
                navDeepLink<SettingsPafScreen>("https://www.$host/$route") { },
            )
        }

        composable<SettingsPafScreen>(
            deepLinks = deepLinks,
        ) { entry ->
            PafAuthWrapper {
                ComposableSingletonsSettingsNavGraphBuilderKt.lambda1(this, entry)
            }
        }
    }
}
