/*
 * Turnover progress as current and total amounts, each possibly null.
 */
package com.valvabex.data.wallet.model

import java.math.BigDecimal

data class WalletTurnover(
    val current: BigDecimal?,
    val total: BigDecimal?
)
