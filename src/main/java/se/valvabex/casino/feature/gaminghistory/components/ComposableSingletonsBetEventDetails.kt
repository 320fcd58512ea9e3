/*
 * Holds two fixed composable lambdas. Each renders BetEventDetails with a one-item persistent list
 * and the same transaction id. They differ only in whether the bet event carries a provider.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.runtime.Composable
import com.valvabex.data.gaminghistory.model.GamingHistoryBetEvent
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

object `ComposableSingletons$BetEventDetailsKt` {
    /**
     * The sample event has provider set to "Deposit", which exercises the path where a provider
     * value is present.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        BetEventDetails(
            items = persistentListOf(
                GamingHistoryBetEvent(
                    id = "1708738038",
                    timestamp = "2021-01-01",
                    value = BigDecimal.valueOf(100),
                    accounts = "Real",
                    provider = "Deposit"
                )
            ),
            transactionId = "bet-id"
        )
    }

    /**
     * This is the same event as lambda-1 but with provider null, which covers the case where no
     * provider is shown.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        BetEventDetails(
            items = persistentListOf(
                GamingHistoryBetEvent(
                    id = "1708738038",
                    timestamp = "2021-01-01",
                    value = BigDecimal.valueOf(100),
                    accounts = "Real",
                    provider = null
                )
            ),
            transactionId = "bet-id"
        )
    }
}
