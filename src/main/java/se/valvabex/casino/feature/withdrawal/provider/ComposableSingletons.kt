/*
 * Holds fixed composable lambdas as fields of one object, so each is created once when the object
 * initializes and the same instance is returned on every read. The first six draw empty text, and
 * the seventh pairs them into three metadata rows. The next three draw two placeholder-colored
 * labels and the close action text. The last three build full withdrawal screens from hardcoded
 * states. No field keeps mutable state, and no call order is needed beyond Compose invoking each
 * lambda inside composition.
 */
package se.valvabex.casino.feature.withdrawal.provider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.core.id.TransactionReference
import com.valvabex.core.resources.R
import com.valvabex.data.transaction.model.gateway.WithdrawalGatewayReference
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionInteractorState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import java.math.BigDecimal

import se.valvabex.casino.feature.withdrawal.R as WithdrawalR

internal object ComposableSingletons {

    /**
     * lambda1 through lambda6 are identical empty-text slots, but they are distinct instances, and
     * lambda7 passes each of them exactly once.
     */
    internal val lambda1: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    internal val lambda2: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    internal val lambda3: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    internal val lambda4: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    internal val lambda5: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    internal val lambda6: @Composable () -> Unit =
        @Composable {
            PafText(text = emptyPafText())
        }

    // Placeholder card content: three empty metadata rows.
    internal val lambda7: @Composable (ColumnScope.() -> Unit) =
        @Composable {
            // spacedBy adds the xxl gap only between children, so the three rows get two gaps and
            // no padding before the first row or after the last.
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
            ) {
                // lambda1 to lambda6 are read when lambda7 runs, which is after the object has
                // finished initializing, so their declaration order relative to lambda7 does not
                // matter.
                MetaDataRow(
                    key = lambda1,
                    value = lambda2,
                )
                MetaDataRow(
                    key = lambda3,
                    value = lambda4,
                )
                MetaDataRow(
                    key = lambda5,
                    value = lambda6,
                )
            }
        }

    internal val lambda8: @Composable () -> Unit =
        @Composable {
            // Uses legacyColors.textPlaceholder instead of the default text color that lambda10
            // gets; lambda9 repeats the same pattern for the new-balance label.
            PafText(
                text = pafTextOf(
                    WithdrawalR.string.withdrawal_transaction_id_label,
                ),
                color = PafTheme.legacyColors.textPlaceholder,
            )
        }

    internal val lambda9: @Composable () -> Unit =
        @Composable {
            PafText(
                text = pafTextOf(
                    WithdrawalR.string.withdrawal_transaction_new_balance,
                ),
                color = PafTheme.legacyColors.textPlaceholder,
            )
        }

    /**
     * The RowScope receiver lets this be passed where row-scoped content is expected, and the
     * close label comes from the shared core R rather than WithdrawalR.
     */
    internal val lambda10: @Composable (RowScope.() -> Unit) =
        @Composable {
            PafText(
                text = pafTextOf(
                    R.string.action_close,
                ),
            )
        }

    internal val lambda11: @Composable () -> Unit =
        @Composable {
            // All three screen lambdas use BigDecimal.TEN for both amount and wallet balance, with
            // Swish as the provider; only pollingState differs, and here it is Polling with an
            // Unknown gateway reference.
            val state =
                WithdrawalProviderUiState(
                    amount = BigDecimal.TEN,
                    walletBalance = BigDecimal.TEN,
                    provider = TransactionMethodProvider.SWISH,
                    pollingState = WithdrawalTransactionInteractorState.Polling(
                        reference = WithdrawalGatewayReference.Unknown,
                    ),
                )
            // eventSink = {} discards every event, so interacting with these screens changes
            // nothing.
            WithdrawalProviderUi(
                uiState = state,
                eventSink = {},
            )
        }

    internal val lambda12: @Composable () -> Unit =
        @Composable {
            // Complete is given its arguments positionally: a TransactionReference built from the
            // fixed string "123", then BigDecimal.ONE, then BigDecimal.TEN.
            val state =
                WithdrawalProviderUiState(
                    amount = BigDecimal.TEN,
                    walletBalance = BigDecimal.TEN,
                    provider = TransactionMethodProvider.SWISH,
                    pollingState = WithdrawalTransactionInteractorState.Complete(
                        TransactionReference("123"),
                        BigDecimal.ONE,
                        BigDecimal.TEN,
                    ),
                )
            WithdrawalProviderUi(
                uiState = state,
                eventSink = {},
            )
        }

    internal val lambda13: @Composable () -> Unit =
        @Composable {
            // OpenSwish is passed as a bare object with no arguments, unlike Polling and Complete,
            // which both carry data.
            val state =
                WithdrawalProviderUiState(
                    amount = BigDecimal.TEN,
                    walletBalance = BigDecimal.TEN,
                    provider = TransactionMethodProvider.SWISH,
                    pollingState = WithdrawalTransactionInteractorState.OpenSwish,
                )
            WithdrawalProviderUi(
                uiState = state,
                eventSink = {},
            )
        }
}
