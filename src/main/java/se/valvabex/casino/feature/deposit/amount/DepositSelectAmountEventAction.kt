/*
 * A no-argument click action that asks the sink to select a payment method, routed by selector to
 * selectPaymentMethodAction (0), the payment-method button's companion (1) or the submit button's
 * companion (any other value).
 */
package se.valvabex.casino.feature.deposit.amount

class DepositSelectAmountEventAction(private val function: (DepositAmountUiEvent) -> Unit, private val classId: Int) : () -> Unit {
    override fun invoke() {
        when (this.classId) {
            0 -> selectPaymentMethodAction(this.function)
            1 -> AmountAndProviderContentPaymentMethodButton.selectPaymentMethod(this.function)
            else -> AmountAndProviderContentSubmitButton.selectPaymentMethod(this.function)
        }
    }
}
