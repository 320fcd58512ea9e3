/*
 * Holds one immutable snapshot of the deposit amount screen: limits and balance, the chosen
 * account, preset amounts, the entered amount, loading, error and submit flags, and the phone
 * number and stepper state used when the Swish flow shows.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.core.PafTextResource
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * depositLimit and selectedAccount may be null, while the allowed range, balance and entered
 * amount are always set.
 */
data class DepositAmountUiState(
    val depositLimit: BigDecimal?,
    val selectedAccount: DepositAccountUi?,
    val selectableAmounts: ImmutableList<SelectablePaymentAmount>,
    val amountInput: BigDecimal,
    val supportAmountText: PafTextResource,
    val submitEnabled: Boolean,
    val isLoading: Boolean,
    val minAllowedAmount: BigDecimal,
    val maxAllowedAmount: BigDecimal,
    val walletBalance: BigDecimal,
    val isError: Boolean,
    val showSwishFlow: Boolean,
    val phoneNumber: TextFieldState,
    val pafStepperState: PafStepperState<BigDecimal>
)
