/*
 * Returns a composable lambda that draws the provider's logo with PafImage once it runs in
 * composition.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composable
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.PafImage

internal fun completeTransactionProviderLogo(provider: TransactionMethodProvider): @Composable () -> Unit = {
    PafImage(provider.logo)
}
