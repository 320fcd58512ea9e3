/*
 * Holds fixed composable lambdas for the deposit provider screen. They cover the back and close
 * button labels, empty texts arranged into metadata rows, dimmed labels for the transaction id and
 * the new balance, and three whole-screen renderings of DepositProviderUi. Each lambda is a val
 * built once, when the object is first accessed, so every caller reuses the same instance. The
 * last three differ only in the interactor state they pass, and each gives the screen a handler
 * that ignores every event.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valvabex.core.id.TransactionReference
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.transaction.model.gateway.DepositGatewayReference
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import se.valvabex.casino.feature.deposit.R

/**
 * Stores the composable lambdas shared by the deposit provider UI and its previews.
 */
@Suppress("Unused", "MagicNumber", "ComposableNaming")
object ComposableSingletonsDepositProviderUiKt {

    /**
     * The RowScope receiver lets this be passed as row content, such as a button body; it shows
     * the back-action string from the core resources.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        {
            PafText(pafTextOf(CoreR.string.action_back))
        }
    /**
     * Lambdas 2 to 7 are identical empty texts, and lambda_8 uses them in pairs so that each
     * metadata row gets two blank slots.
     */
    internal val lambda_2: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    internal val lambda_3: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    internal val lambda_4: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    internal val lambda_5: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    internal val lambda_6: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    internal val lambda_7: @Composable () -> Unit = {
        PafText(emptyPafText())
    }
    /**
     * Stacks three MetaDataRow calls with extra-large spacing and start alignment, so every text
     * in this block is empty.
     */
    internal val lambda_8: @Composable ColumnScope.() -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
                horizontalAlignment = Alignment.Start
            ) {
                // The pairs are (2,3), (4,5) and (6,7), and each lambda is used exactly once.
                MetaDataRow(
                    lambda_2,
                    lambda_3
                )
                MetaDataRow(
                    lambda_4,
                    lambda_5
                )
                MetaDataRow(
                    lambda_6,
                    lambda_7
                )
            }
        }

    /**
     * Reads from the feature's own R rather than CoreR and uses the placeholder colour.
     */
    internal val lambda_9: @Composable () -> Unit = {
        PafText(
            text = pafTextOf(R.string.deposit_transaction_id_label),
            color = PafTheme.legacyColors.textPlaceholder
        )
    }
    internal val lambda_10: @Composable () -> Unit = {
        PafText(
            text = pafTextOf(R.string.deposit_transaction_new_balance),
            color = PafTheme.legacyColors.textPlaceholder
        )
    }
    /**
     * Same shape as lambda_1, but it shows the core close-action string.
     */
    internal val lambda_11: @Composable RowScope.() -> Unit =
        {
            PafText(pafTextOf(CoreR.string.action_close))
        }
    /**
     * The first two state arguments are both BigDecimal.TEN with the SWISH provider, and the state
     * is Polling with an Unknown gateway reference.
     */
    internal val lambda_12: @Composable () -> Unit = {
        DepositProviderUi(
            DepositProviderUiState(
                BigDecimal.TEN,
                BigDecimal.TEN,
                TransactionMethodProvider.SWISH,
                DepositTransactionInteractorState.Polling(
                    DepositGatewayReference.Unknown
                )
            ),
            { _: DepositProviderUiEvent -> }
        )
    }
    /**
     * The Complete state takes the fixed reference "123", then BigDecimal.ONE, BigDecimal.TEN and
     * false, in constructor order.
     */
    internal val lambda_13: @Composable () -> Unit = {
        DepositProviderUi(
            DepositProviderUiState(
                BigDecimal.TEN,
                BigDecimal.TEN,
                TransactionMethodProvider.SWISH,
                DepositTransactionInteractorState.Complete(
                    TransactionReference("123"),
                    BigDecimal.ONE,
                    BigDecimal.TEN,
                    false
                )
            ),
            { _: DepositProviderUiEvent -> }
        )
    }
    /**
     * OpenSwish is passed without constructor arguments, unlike the Polling and Complete states.
     */
    internal val lambda_14: @Composable () -> Unit = {
        DepositProviderUi(
            DepositProviderUiState(
                BigDecimal.TEN,
                BigDecimal.TEN,
                TransactionMethodProvider.SWISH,
                DepositTransactionInteractorState.OpenSwish
            ),
            { _: DepositProviderUiEvent -> }
        )
    }
}
