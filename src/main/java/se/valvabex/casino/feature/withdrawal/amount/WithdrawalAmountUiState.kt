/*
 * Holds one snapshot of the withdrawal amount screen, from the typed amount and its bounds to the
 * loading, error and stepper state.
 */
package se.valvabex.casino.feature.withdrawal.amount

import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.core.PafTextResource
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/**
 * Only withdrawalLimit may be null. The amounts are BigDecimal, so the generated equals is
 * scale-sensitive: 1.0 and 1.00 count as different.
 */
public data class WithdrawalAmountUiState(
    val withdrawalLimit: BigDecimal?,
    val selectableAmounts: ImmutableList<SelectablePaymentAmount>,
    val amountInput: BigDecimal,
    val supportAmountText: PafTextResource,
    val submitEnabled: Boolean,
    val isLoading: Boolean,
    val minAllowedAmount: BigDecimal,
    val maxAllowedAmount: BigDecimal,
    val walletBalance: BigDecimal,
    val isError: Boolean,
    val pafStepperState: PafStepperState<BigDecimal>
)
