/*
 * Holds a jackpot amount as a BigDecimal, which keeps exact decimal digits.
 */
package com.valvabex.data.games.model

import java.math.BigDecimal

data class Jackpot(
    val amount: BigDecimal
)
