/*
 * Supplies an amount as a BigDecimal on demand, usually implemented as a lambda.
 */
package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal

fun interface SelectableAmount {
    fun invoke(): BigDecimal
}
