/*
 * Pairs an amount source with the validator that decides whether it can be chosen.
 */
package se.valvabex.casino.feature.withdrawal.amount

data class SelectablePaymentAmount(
    private val amountValidator: AmountValidator,
    val selectable: SelectableAmount,
) {
    /**
     * Recomputed on every read, so it follows the current amount.
     */
    val enabled: Boolean
        get() = amountValidator(selectable())
}
