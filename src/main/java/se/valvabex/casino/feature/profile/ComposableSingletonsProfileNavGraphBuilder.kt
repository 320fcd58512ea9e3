/*
 * Holds the composable lambdas for the profile destination and its logout confirmation texts. The
 * first lambda connects the profile screen to its view model, navigator and message manager. It
 * collects the view model's UI state with lifecycle awareness and passes the state both to the
 * menu-item builder and to ProfileScreen. Every user action goes through one event handler. That
 * handler navigates, starts the withdrawal flow with its result listener, or tries to open
 * customer support and shows a message if that fails. The other lambdas render fixed texts for the
 * logout confirmation and cancel slots.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.resources.R as CoreR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.launch
import unnamed.rememberProfileMenuItems

internal object ComposableSingletonsProfileNavGraphBuilder {
    @JvmField
    internal val lambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { it: NavBackStackEntry ->
        val navigator = LocalNavigator.current
        val messageManager = LocalPafMessageManager.current
        val viewModel = hiltViewModel<ProfileViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()

        LaunchedEffect(Unit) {
            // Keyed on Unit, so the profile is fetched when this content enters composition and
            // not again on recomposition.
            viewModel.fetchProfile()
        }

        // Result listener for Withdrawal flow
        val onWithdrawalNavigationResult =
            remember {
                // Without remember keys, the listener is registered once and kept across
                // recompositions. A result of false, which is also the default value, leaves the
                // wallet balance as it is. Only a true result refreshes the balance.
                navigator.registerForNavigationResult(
                    key = "navigation_result_key_withdrawal",
                    value = false,
                    route = PafScreenRoute.Transaction.Withdrawal,
                ) { withdrawalSuccess ->
                    if (withdrawalSuccess) viewModel.updateWalletBalance()
                }
            }

        val onUiEvents: (ProfileNavigationUiEvent) -> Unit = remember(navigator, scope, onWithdrawalNavigationResult, viewModel, messageManager) {
            { navigationEvent: ProfileNavigationUiEvent ->
                when (navigationEvent) {
                    ProfileNavigationUiEvent.DepositClicked -> navigator.navigateTo(PafScreenRoute.Transaction.Deposit)

                    // The returned callable runs in the composition's coroutine scope, so it is
                    // cancelled if this content leaves composition.
                    ProfileNavigationUiEvent.WithdrawalClicked -> scope.launch { onWithdrawalNavigationResult() }

                    ProfileNavigationUiEvent.PaymentHistoryClicked -> navigator.navigateTo(PafScreenRoute.Wallet)

                    ProfileNavigationUiEvent.CustomerSupportClicked -> {
                        // A false return means support could not be opened, and only then does the
                        // user see a failure message.
                        if (!viewModel.showCustomerSupport()) {
                            scope.launch {
                                // The message is shown from a coroutine launched in the
                                // composition scope, not directly from the event handler.
                                messageManager.showMessage(pafTextOf(R.string.profile_support_failed_open))
                            }
                        }
                    }
                    ProfileNavigationUiEvent.InboxClicked -> navigator.navigateTo(PafScreenRoute.Inbox)
                    ProfileNavigationUiEvent.Back -> navigator.up()
                }
            }
        }

        val currentOnUiEvent by rememberUpdatedState(onUiEvents)
        val profileScreenUiState = uiState
        val onUiEvent = currentOnUiEvent
        val profileMenuItems =
            rememberProfileMenuItems(
                uiState = profileScreenUiState,
                onNavigate = onUiEvent,
            )

        ProfileScreen(
            uiState = profileScreenUiState,
            menuItems = profileMenuItems,
            onNavigation = onUiEvent,
        )
    }

    /**
     * Row-scoped content showing the logout confirmation title.
     */
    @JvmField
    internal val lambda2: @Composable (RowScope.() -> Unit) = {
        PafText(text = pafTextOf(R.string.logout_confirmation_title))
    }

    /**
     * Row-scoped content showing the shared cancel label from the core resources.
     */
    @JvmField
    internal val lambda3: @Composable (RowScope.() -> Unit) = {
        PafText(pafTextOf(CoreR.string.action_cancel))
    }

    /**
     * Plain composable slot with the logout confirmation title.
     */
    @JvmField
    internal val lambda4: @Composable (() -> Unit) = {
        PafText(
            text = pafTextOf(R.string.logout_confirmation_title),
        )
    }

    /**
     * Plain composable slot with the logout confirmation description text.
     */
    @JvmField
    internal val lambda5: @Composable (() -> Unit) = {
        PafText(
            text = pafTextOf(R.string.logout_confirmation_desc),
        )
    }
}
