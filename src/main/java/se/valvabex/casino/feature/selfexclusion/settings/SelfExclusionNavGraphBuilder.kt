/*
 * Builds the self-exclusion part of the navigation graph. It adds a settings screen that can be
 * opened by deep link on the configured server host, and two bottom sheets for account lock and
 * gaming freeze. All three are registered through the pafAuth helpers.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthBottomSheet
import com.valvabex.core.navigation.pafAuthComposable
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelExclusionAccountLockPafScreen
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelExclusionGamingFreezePafScreen

class SelfExclusionNavGraphBuilder(private val serverEnvironment: PafServerEnvironment) :
    PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        val host = serverEnvironment.host()
        // Each path is reachable both with and without the "www." prefix.
        val deepLinks = listOf("profile/self-exclusion").flatMap { path ->
            listOf(
                navDeepLink<SelfExclusionSettingsPafScreen>("https://$host/$path"),
                navDeepLink<SelfExclusionSettingsPafScreen>("https://www.$host/$path"),
            )
        }

        // Only this destination receives the deep links; the two bottom sheets below are
        // registered without any.
        pafAuthComposable<SelfExclusionSettingsPafScreen>(deepLinks = deepLinks) { entry ->
            SelfExclusionSettingsRoute(entry)
        }

        pafAuthBottomSheet<SelExclusionAccountLockPafScreen> { entry ->
            AccountLockBottomSheetContent(entry)
        }

        pafAuthBottomSheet<SelExclusionGamingFreezePafScreen> { entry ->
            GamingFreezeBottomSheetContent(entry)
        }
    }
}
