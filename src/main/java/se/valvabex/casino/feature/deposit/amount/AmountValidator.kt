/*
 * Predicate over a deposit amount; as a fun interface, a lambda can implement it.
 */
package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal

fun interface AmountValidator {
    operator fun invoke(amount: BigDecimal): Boolean
}
