/*
 * Single-method predicate that decides whether a withdrawal amount is accepted.
 */
package se.valvabex.casino.feature.withdrawal.amount

import java.math.BigDecimal

fun interface AmountValidator {
    operator fun invoke(amount: BigDecimal): Boolean
}
