/*
 * Registers the reminder settings destination in a navigation graph, reachable by its typed route
 * and by HTTPS deep links on the current server host. When shown, the screen is wrapped in
 * PafAuthWrapper and given the state returned by reminderSettingsPresenter.present().
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder

class RemindersSettingsNavGraphBuilder(
    private val reminderSettingsPresenter: ReminderSettingsPresenter,
    private val serverEnvironment: PafServerEnvironment,
) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read once, when the graph is built, so the deep links match the server
        // environment active at that moment.
        val host = serverEnvironment.host()
        composable<ReminderSettingsPafScreen>(
            // Each path is reachable both with and without the "www." prefix
            deepLinks = listOf("profile/reminder-settings").flatMap { path ->
                listOf(
                    navDeepLink<ReminderSettingsPafScreen>(basePath = "https://$host/$path") {},
                    navDeepLink<ReminderSettingsPafScreen>(basePath = "https://www.$host/$path") {},
                )
            },
        ) {
            PafAuthWrapper {
                ReminderSettingsScreen(reminderSettingsPresenter.present())
            }
        }
    }
}
