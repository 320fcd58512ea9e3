/*
 * Builds the payment history navigation destination. It takes the navigator from the composition
 * and gets a Hilt-provided PaymentHistoryViewModel. It collects that view model's UI state with
 * lifecycle awareness and passes the state to PaymentHistoryScreen. Each UI event goes either to
 * the navigator (back, deposit, withdrawal) or to the view model (retry, direction selection).
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute

object `ComposableSingletons$PaymentHistoryNavGraphBuilderKt` {
    @JvmField
    internal var lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = @Composable { it: NavBackStackEntry ->
        val navigator = LocalNavigator.current
        // hiltViewModel takes the view model from the current ViewModelStoreOwner, so the same
        // instance is reused across recompositions.
        val viewModel = hiltViewModel<PaymentHistoryViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so the screen gets no updates in
        // the background.
        val uiState by viewModel.paymentHistoryUiState.collectAsStateWithLifecycle()
        PaymentHistoryScreen(
            uiState = uiState,
            onUiEvent = { event ->
                when (event) {
                    is PaymentHistoryUiEvent.Back -> navigator.up()
                    is PaymentHistoryUiEvent.Retry -> viewModel.onRetry()
                    is PaymentHistoryUiEvent.DirectionSelected -> viewModel.onDirectionSelected(event.direction)
                    is PaymentHistoryUiEvent.OpenDeposit -> navigator.navigateTo(PafScreenRoute.Transaction.Deposit)
                    is PaymentHistoryUiEvent.OpenWithdrawal -> navigator.navigateTo(PafScreenRoute.Transaction.Withdrawal)
                }
            }
        )
    }
}
