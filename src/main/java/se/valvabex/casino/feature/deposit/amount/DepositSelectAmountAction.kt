/*
 * A no-argument click action that, by selector, submits the account either with a BigDecimal
 * amount (0) or with a DepositAmountUiState's amount input (any other value).
 */
package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class DepositSelectAmountAction(private val function: (DepositAmountUiEvent) -> Unit, private val ui: DepositAccountUi, private val value: Any?, private val classId: Int) : () -> Unit {
    override fun invoke() {
        when (this.classId) {
            0 -> submitAmount(this.function, this.ui, this.value as BigDecimal)
            else -> AmountAndProviderContentSubmitButton.submit(this.function, this.ui, this.value as DepositAmountUiState)
        }
    }
}
