/*
 * Adds the inbox destinations to a navigation graph. The inbox screen is registered with
 * pafAuthComposable and opens from a profile/inbox deep link on the current server host. A single
 * message opens in a bottom sheet through pafAuthBottomSheet, whose route arguments are decoded
 * with the message screen's type map.
 */
package se.valvabex.casino.feature.inbox

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthBottomSheet
import com.valvabex.core.navigation.pafAuthComposable
import com.valvabex.core.navigation.pafNavDeepLinksOf
import se.valvabex.casino.feature.inbox.message.InboxMessagePafScreen

class InboxNavGraphBuilder(
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read each time the graph is built, so the deep links match the server
        // environment active at that moment.
        val host = serverEnvironment.host()

        // Deep links are registered for both the bare host and its www. variant.
        pafAuthComposable<InboxPafScreen>(
            deepLinks = pafNavDeepLinksOf<InboxPafScreen>(host, listOf("profile/inbox")),
            content = `ComposableSingletons$InboxNavGraphBuilderKt`.lambda_1,
        )
        pafAuthBottomSheet<InboxMessagePafScreen>(
            typeMap = InboxMessagePafScreen.typeMap,
            content = `ComposableSingletons$InboxNavGraphBuilderKt`.lambda_2,
        )
    }
}
