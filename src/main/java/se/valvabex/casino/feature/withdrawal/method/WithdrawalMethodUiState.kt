/*
 * Bundles, as read-only properties, what the withdrawal method screen shows: the chosen and
 * selectable payment methods, account choices, error text, visibility flags and loading state.
 */
package se.valvabex.casino.feature.withdrawal.method

import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.withdrawal.PaymentMethodUi
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

/**
 * A null selectedMethod means no method is chosen. copy() shares the same phoneNumber
 * TextFieldState, so text edits show up in every copy.
 */
data class WithdrawalMethodUiState(
    val selectedMethod: PaymentMethodUi?,
    val selectablePaymentMethods: ImmutableList<PaymentMethodUi>,
    val accountSelection: WithdrawalAccountSelection,
    val error: PafTextResource,
    val selectableAccounts: ImmutableList<WithdrawalAccountUi>,
    val shouldShowAccounts: Boolean,
    val showSwishFlow: Boolean,
    val phoneNumber: TextFieldState,
    val isLoading: Boolean,
    val isError: Boolean,
)
