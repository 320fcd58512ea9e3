/*
 * Renders AmountContent with a fixed Swish deposit state for previewing, with the step-up balance
 * flag set. Three preset amounts, 100, 250 and 500, are each wrapped in a SelectablePaymentAmount,
 * so each preset's enabled flag comes from the injected AmountValidator whenever it is read. Both
 * event callbacks discard their events, so interacting with the rendered content changes nothing.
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

internal class SelectAmountSectionSwishPreviewContent(
    private val amountValidator: AmountValidator
) {
    @Composable
    operator fun invoke() {
        // remember keeps each lambda-backed SelectableAmount as one instance across
        // recompositions. Such instances compare by identity, so new ones would make the
        // SelectablePaymentAmount data classes unequal on every pass.
        val selectable100 = remember { SelectableAmount { BigDecimal(100) } }
        val selectable250 = remember { SelectableAmount { BigDecimal(250) } }
        val selectable500 = remember { SelectableAmount { BigDecimal(500) } }

        // 500 is also the third preset, so the selected amount is one of the offered choices.
        val selectedAmount = BigDecimal.valueOf(500)
        val paymentAmounts = persistentListOf(
            SelectablePaymentAmount(amountValidator, selectable100),
            SelectablePaymentAmount(amountValidator, selectable250),
            SelectablePaymentAmount(amountValidator, selectable500)
        )

        // The account's 50_000 and 10_000 are the same values given as maxSwishAmount and
        // minSwishAmount below. isSwishStepUpBalanceTriggered is true here, unlike in the
        // with-account preview.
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
            isSwishStepUpBalanceTriggered = true,
            textFieldState = rememberTextFieldState(),
            stepperState = rememberPafAmountStepperState()
        )
        // The remembered no-op handler keeps one lambda instance across recompositions, so
        // AmountContent receives an unchanged callback.
        val onEvent = remember {
            { _: DepositAmountUiEvent -> }
        }
        val onSwishUiEvent = remember {
            { _: SwishUiEvent -> }
        }
        AmountContent(state, onEvent, onSwishUiEvent)
    }
}
