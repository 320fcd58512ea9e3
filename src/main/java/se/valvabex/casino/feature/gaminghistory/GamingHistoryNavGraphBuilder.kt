/*
 * Adds the gaming history screen to a navigation graph through pafAuthComposable, reachable by
 * deep links built from the server environment's host.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthComposable

class GamingHistoryNavGraphBuilder(
  private val serverEnvironment: PafServerEnvironment
) : PafNavGraphBuilder {
  override fun NavGraphBuilder.graph(navController: NavController) {
    // The host is read each time the graph is built, so the links follow the current environment.
    val host = serverEnvironment.host()
    pafAuthComposable<GamingHistoryPafScreen>(
      deepLinks = listOf(
        "profile/gaming-history",
      ).flatMap {
        listOf(
          navDeepLink<GamingHistoryPafScreen>("https://$host/$it"),
          navDeepLink<GamingHistoryPafScreen>("https://www.$host/$it"),
        )
      },
      content = `ComposableSingletons$GamingHistoryNavGraphBuilderKt`.`lambda-1`,
    )
  }
}
