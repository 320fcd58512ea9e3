/*
 * Holds three BigDecimal gaming amounts: total, bet and win.
 */
package com.valvabex.data.history.model.financial

import java.math.BigDecimal

data class Gaming(
    val totalAmount: BigDecimal,
    val betAmount: BigDecimal,
    val winAmount: BigDecimal,
)
