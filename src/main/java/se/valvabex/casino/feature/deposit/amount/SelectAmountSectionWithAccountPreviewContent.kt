/*
 * Renders AmountContent with a fixed deposit state that has a Swish account attached and neither
 * the cooldown nor the step-up balance flag set. The preset amounts 100, 250 and 500 become
 * SelectablePaymentAmount entries whose enabled flag asks the injected AmountValidator on each
 * read. Events from the content go to remembered handlers that ignore them, so the preview stays
 * static.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.rememberPafAmountStepperState
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

internal class SelectAmountSectionWithAccountPreviewContent(
    private val amountValidator: AmountValidator
) {
    @Composable
    operator fun invoke() {
        // Remembering each SelectableAmount keeps its identity stable, which keeps equality of the
        // wrapping data classes stable across recompositions.
        val selectable100 = remember { SelectableAmount { BigDecimal(100) } }
        val selectable250 = remember { SelectableAmount { BigDecimal(250) } }
        val selectable500 = remember { SelectableAmount { BigDecimal(500) } }

        // The selected 500 equals the last preset in paymentAmounts.
        val selectedAmount = BigDecimal.valueOf(500)
        val paymentAmounts = persistentListOf(
            SelectablePaymentAmount(amountValidator, selectable100),
            SelectablePaymentAmount(amountValidator, selectable250),
            SelectablePaymentAmount(amountValidator, selectable500)
        )

        // The account's limits 50_000 and 10_000 repeat as maxSwishAmount and minSwishAmount. The
        // only difference from the Swish preview state is isSwishStepUpBalanceTriggered, which is
        // false here.
        val state = DepositAmountUiState(
            amount = selectedAmount,
            swish = DepositAccountUi(
                null,
                "+46000000000",
                null,
                pafTextOf("+46000000000"),
                pafTextOf("100 -> 500"),
                TransactionMethodProvider.SWISH,
                TransactionMethodGateway.PPS,
                BigDecimal.valueOf(50_000),
                BigDecimal.valueOf(10_000),
                Instant.DISTANT_PAST,
                null
            ),
            paymentAmounts = paymentAmounts,
            minPopularAmount = BigDecimal.valueOf(200),
            popularAmountWarning = emptyPafText(),
            canDeposit = true,
            isLoading = false,
            minSwishAmount = BigDecimal.valueOf(10_000),
            maxSwishAmount = BigDecimal.valueOf(50_000),
            userBalance = BigDecimal.TEN,
            isSwishCooldownTriggered = false,
            isSwishStepUpBalanceTriggered = false,
            textFieldState = rememberTextFieldState(),
            stepperState = rememberPafAmountStepperState()
        )
        // No-op handlers are remembered so the same instances are passed on every recomposition.
        val onEvent = remember { { _: DepositAmountUiEvent -> } }
        val onSwishUiEvent = remember { { _: SwishUiEvent -> } }
        AmountContent(
            state = state,
            onEvent = onEvent,
            onSwishUiEvent = onSwishUiEvent,
        )
    }
}
