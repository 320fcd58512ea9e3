/*
 * Pairs the deposit and withdrawal amounts as BigDecimal values.
 */
package com.valvabex.data.history.model.financial

import java.math.BigDecimal

data class Transactions(
    val depositAmount: BigDecimal,
    val withdrawalAmount: BigDecimal,
)
