/*
 * Returns a composable lambda that shows the provider's display name in the theme's placeholder
 * colour; nothing is drawn until the lambda runs.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composable
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.PafText
import com.valvabex.ui.theme.PafTheme

internal fun completeTransactionProviderName(provider: TransactionMethodProvider): @Composable () -> Unit = {
    PafText(provider.displayName, color = PafTheme.legacyColors.textPlaceholder)
}
