/*
 * Returns a composable lambda that shows a balance, formatted by pafFormatCurrency, in the theme's
 * primary colour; formatting happens each time the lambda runs, not when it is built.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composable
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal

internal fun completeTransactionNewBalance(newBalance: BigDecimal): @Composable () -> Unit = {
    PafText(pafTextOf(newBalance.pafFormatCurrency()), color = PafTheme.legacyColors.primary)
}
