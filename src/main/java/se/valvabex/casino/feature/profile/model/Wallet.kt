/*
 * Holds a wallet's balance, cash and bonus as BigDecimal, plus its turnover.
 */
package se.valvabex.casino.feature.profile.model

import com.valvabex.data.wallet.model.WalletTurnover
import java.math.BigDecimal

data class Wallet(
    val balance: BigDecimal,
    val cash: BigDecimal,
    val bonus: BigDecimal,
    val turnover: WalletTurnover,
)
