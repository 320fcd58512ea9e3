/*
 * Wallet result: BigDecimal balance, cash and bonus plus turnover on success, otherwise Unknown.
 */
package com.valvabex.data.wallet.model

import java.math.BigDecimal

sealed interface WalletStatus {
    data class Success(
        val balance: BigDecimal,
        val cash: BigDecimal,
        val bonus: BigDecimal,
        val turnover: WalletTurnover
    ) : WalletStatus
    data object Unknown : WalletStatus
}
