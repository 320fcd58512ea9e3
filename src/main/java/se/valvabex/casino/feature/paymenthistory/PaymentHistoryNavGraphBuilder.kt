/*
 * Registers the payment history destination in a navigation graph, reachable through deep links
 * built from the current server host.
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink

import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthComposable

class PaymentHistoryNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) :
    PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read each time the graph is built, so the deep links follow the active
        // server environment.
        val host = serverEnvironment.host()

        val profileDeeplinks = listOf(
            "profile/wallet",
            "profile/payment-history"
        )

        val allDeeplinks = buildList {
            profileDeeplinks.forEach { route ->
                addAll(
                    listOf(
                        navDeepLink<PaymentHistoryPafScreen>(
                            basePath = "https://$host/$route"
                        ),
                        navDeepLink<PaymentHistoryPafScreen>(
                            basePath = "https://www.$host/$route"
                        ),
                    )
                )
            }
        }

        pafAuthComposable<PaymentHistoryPafScreen>(
            deepLinks = allDeeplinks,
            content = `ComposableSingletons$PaymentHistoryNavGraphBuilderKt`.lambda_1,
        )
    }
}
