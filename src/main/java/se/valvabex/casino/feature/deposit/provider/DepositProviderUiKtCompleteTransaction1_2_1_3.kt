/*
 * Returns a composable lambda that wraps a transaction reference string with pafTextOf and shows
 * it in the placeholder colour.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

internal fun completeTransactionReference(transactionReference: String): @Composable () -> Unit = {
    PafText(pafTextOf(transactionReference), color = PafTheme.legacyColors.textPlaceholder)
}
