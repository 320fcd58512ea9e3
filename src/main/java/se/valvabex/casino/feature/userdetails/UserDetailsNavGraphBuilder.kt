/*
 * Builds the navigation graph for the user-details feature: one full-screen route that can be
 * opened by https deep links on the server environment's host, and two bottom-sheet destinations
 * for phone and email. Each destination renders its screen inside PafAuthWrapper. The bottom
 * sheets use the PafBottomSheetNavigator, so that navigator must be added to the controller before
 * this graph is built.
 */
package se.valvabex.casino.feature.userdetails

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator

class UserDetailsNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read once, when the graph is built, so the deep links follow whichever
        // environment is active at that moment.
        val host = serverEnvironment.host()

        // Each path is reachable both with and without the www prefix
        val domainDeepLinksEmail = listOf("profile/personal-details").flatMap { path ->
            listOf("https://$host/$path", "https://www.$host/$path").map {
                navDeepLink<UserDetailsPafScreen>(basePath = it)
            }
        }
        composable<UserDetailsPafScreen>(
            deepLinks = domainDeepLinksEmail,
        ) {
            PafAuthWrapper {
                UserDetailsRoute()
            }
        }

        // getNavigator throws if no PafBottomSheetNavigator is registered, and emptyMap supplies
        // no custom argument types because the route object carries no fields.
        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider.getNavigator(PafBottomSheetNavigator::class.java),
                UserDetailsPhonePafScreen::class,
                emptyMap(),
            ) {
                PafAuthWrapper {
                    UserDetailsPhoneScreen()
                }
            }
        )

        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider.getNavigator(PafBottomSheetNavigator::class.java),
                UserDetailsEmailPafScreen::class,
                emptyMap(),
            ) {
                PafAuthWrapper {
                    UserDetailsEmailScreen()
                }
            }
        )
    }
}
