/*
 * Holds one composable lambda that renders UnknownHistoryItemCard with a fixed date, a fixed
 * transaction id and a click handler that does nothing.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$UnknownHistoryItemCardKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        UnknownHistoryItemCard(
            date = "07 Aug, 2024 09:27",
            transactionId = "1748310042",
            onClick = {}
        )
    }
}
