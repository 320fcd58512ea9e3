/*
 * Holds one composable lambda that renders GamingHistoryItemCard with fixed sample values and a
 * click handler that does nothing.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.runtime.Composable
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal

object `ComposableSingletons$GamingHistoryItemCardKt` {
    /**
     * The numbers pass through Float.toString, so BigDecimal receives "-10.0" and "100.0" with
     * scale 1, not a binary float expansion. Only the balance becomes formatted text; amount goes
     * to the card as a raw BigDecimal.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val amount = BigDecimal(-10.0f.toString())
        val balance = BigDecimal(100.0f.toString())
        val formattedBalance = balance.pafFormatCurrency().pafTextOf()

        GamingHistoryItemCard(
            id = "1748310042",
            gameName = "Hand of midas 2",
            date = "07 Aug, 2024 09:27",
            balance = formattedBalance,
            amount = amount,
            amountLabel = "Insats",
            balanceLabel = "Resultat",
            transactionId = "bet-id",
            onClick = {}
        )
    }
}
