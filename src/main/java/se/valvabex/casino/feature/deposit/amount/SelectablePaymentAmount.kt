/*
 * Pairs an amount supplier with a validator; enabled re-runs the validator on every read.
 */
package se.valvabex.casino.feature.deposit.amount

data class SelectablePaymentAmount(
    private val amountValidator: AmountValidator,
    val selectable: SelectableAmount
) {
    val enabled: Boolean
        get() = amountValidator.invoke(selectable.invoke())
}
