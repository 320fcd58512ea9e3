/*
 * Immutable snapshot of the deposit payment-method screen, pairing the chosen and selectable
 * methods and accounts with loading and error flags.
 */
package se.valvabex.casino.feature.deposit.method

import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.deposit.PaymentMethodUi
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * Updates go through copy, and equality compares all eight properties.
 */
data class DepositMethodUiState(
    val selectedMethod: PaymentMethodUi?,
    val selectablePaymentMethods: ImmutableList<PaymentMethodUi>,
    val accountSelection: DepositAccountSelection,
    val error: PafTextResource,
    val selectableAccounts: ImmutableList<DepositAccountUi>,
    val shouldShowAccounts: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
)
