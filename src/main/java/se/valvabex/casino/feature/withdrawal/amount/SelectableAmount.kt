/*
 * Supplies an amount on demand, and callers invoke it like a function.
 */
package se.valvabex.casino.feature.withdrawal.amount

import java.math.BigDecimal

fun interface SelectableAmount {
    operator fun invoke(): BigDecimal
}
