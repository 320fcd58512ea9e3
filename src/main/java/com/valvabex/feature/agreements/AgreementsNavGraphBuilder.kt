/*
 * Adds the terms and conditions destination to the navigation graph, with deep links built from
 * the current server host.
 */
package com.valvabex.feature.agreements

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import dev.zacsweers.metro.Inject

/**
 * Navigation graph for agreements feature.
 * Registers the terms and conditions destination.
 */
@Inject
class AgreementsNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read each time the graph is built.
        val host = serverEnvironment.host()
        composable<TermsConditionsPafScreen>(
            deepLinks = listOf("terms", "{lang}/terms").flatMap { deepLink ->
                listOf(
                    navDeepLink<TermsConditionsPafScreen>("https://$host/$deepLink"),
                    navDeepLink<TermsConditionsPafScreen>("https://www.$host/$deepLink"),
                )
            },
            content = ComposableSingletonsAgreementsNavGraphBuilder.lambda1,
        )
    }
}
