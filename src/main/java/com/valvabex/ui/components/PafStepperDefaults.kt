/*
 * BigDecimal stepper constants: the minimum is the same zero as the start value, and the maximum
 * is one million.
 */
package com.valvabex.ui.components

import java.math.BigDecimal

object PafStepperDefaults {
    val HUNDRED: BigDecimal = BigDecimal(100)
    val START_AMOUNT = BigDecimal.ZERO
    val MIN_AMOUNT = START_AMOUNT
    val MAX_AMOUNT = BigDecimal(1_000_000)
}
