/*
 * Registers two sign-in-gated destinations in the navigation graph: a profile screen shown as a
 * sheet and reachable by deep link, and a logout confirmation dialog. The graph extension runs
 * when the host builds its graph and reads the server host at that moment. The dialog keeps its
 * visibility and coroutine scope in composition state and asks the login repository to log out.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigationAnimations
import com.valvabex.core.navigation.pafAuthComposable
import com.valvabex.data.login.LoginRepository
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import kotlinx.coroutines.launch

class ProfileNavGraphBuilder(
    private val loginRepository: LoginRepository,
    private val serverEnvironment: PafServerEnvironment
) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // The host is read once while the graph is built, so the registered deep links keep this
        // value.
        val host = serverEnvironment.host()
        // One path times two host forms gives two deep links, and each path added to the list adds
        // two more.
        pafAuthComposable<ProfilePafScreen>(
            // Each path is reachable on both the bare and the www host
            deepLinks = listOf("profile").flatMap { path ->
                listOf(
                    navDeepLink<ProfilePafScreen>(basePath = "https://$host/$path"),
                    navDeepLink<ProfilePafScreen>(basePath = "https://www.$host/$path")
                )
            },
            enterTransition = { PafNavigationAnimations.enterSheetTransition },
            exitTransition = { PafNavigationAnimations.exitSheetTransition },
            popEnterTransition = { PafNavigationAnimations.enterSheetTransition },
            popExitTransition = { PafNavigationAnimations.exitSheetTransition },
            content = ComposableSingletonsProfileNavGraphBuilder.lambda1,
        )

        pafAuthComposable<LogoutConfirmDialogPafScreen> {
            // The scope is cancelled when this destination leaves composition, which also cancels
            // a logout still running.
            val scope = rememberCoroutineScope()
            // Starts visible on each entry and is cleared before popping, so the dialog stops
            // drawing while the destination exits.
            var showDialog by remember { mutableStateOf(true) }
            if (showDialog) {
                PafAlertDialog(
                    title = { Text("Logga ut") },
                    text = { Text("Vill du logga ut?") },
                    onDismissRequest = dropUnlessResumed {
                        // dropUnlessResumed ignores the callback unless the entry is resumed, so a
                        // repeated dismiss during the exit transition cannot pop a second
                        // destination.
                        showDialog = false
                        navController.popBackStack()
                    },
                    confirmButton = {
                        PafButton(
                            onClick = dropUnlessResumed { scope.launch { loginRepository.logout() } },
                            style = PafButtonStyle.Text
                        ) { Text("Ja") }
                    },
                    dismissButton = {
                        PafButton(
                            onClick = dropUnlessResumed {
                                // Same steps as dismissing by tapping outside the dialog.
                                showDialog = false
                                navController.popBackStack()
                            },
                            style = PafButtonStyle.Text
                        ) { Text("Nej") }
                    }
                )
            }
        }
    }
}
