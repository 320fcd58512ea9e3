/*
 * Renders the user details screen from a single state: a loading view, an error view with retry,
 * or the profile view. The profile view sends events to eventSink. Each time its update state
 * changes, it calls messageEffect with the message manager.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.valvabex.ui.components.message.PafMessageManager

/**
 * Lambda class for the user details screen.
 */
internal class UserDetailsScreenLambda(
    private val uiState: UserDetailsUiState,
    private val eventSink: (UserDetailsEvent) -> Unit,
    private val messageManager: PafMessageManager,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (uiState) {
            is UserDetailsUiState.Loading -> {
                LoadingContent()
            }

            is UserDetailsUiState.Error -> {
                // Keyed on uiState, so the same retry lambda is kept across recompositions until a
                // different state instance arrives.
                val retry = remember(uiState) { { uiState.onRetry() } }
                ErrorContent(
                    onRetry = retry
                )
            }

            is UserDetailsUiState.Success -> {
                SuccessContent(
                    fullName = uiState.fullName,
                    email = uiState.email,
                    phoneNumber = uiState.phoneNumber,
                    street = uiState.street,
                    postalCode = uiState.postalCode,
                    city = uiState.city,
                    updateState = uiState.updateState,
                    eventSink = eventSink
                )
                // Restarts, cancelling the previous run, only when updateState changes by
                // equality.
                LaunchedEffect(uiState.updateState) {
                    messageEffect(uiState, messageManager)
                }
            }
        }
    }
}
