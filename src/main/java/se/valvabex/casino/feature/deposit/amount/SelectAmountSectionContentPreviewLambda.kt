/*
 * Builds a fixed DepositAmountUiState and hands it to AmountContent with two no-op callbacks, as a
 * preview of the amount section. Three quick-pick amounts of 100, 250 and 500 are each paired with
 * the supplied AmountValidator.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.ui.components.rememberPafAmountStepperState
import com.valvabex.ui.core.emptyPafText
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * The validator comes in as a parameter because each SelectablePaymentAmount needs one.
 */
@Composable
internal fun SelectAmountSectionContentPreview(amountValidator: AmountValidator) {
    // Arguments are positional; the eleventh, false here, is the only value that differs from
    // SelectAmountSectionErrorPreview. Remember keeps each SelectableAmount and the TextFieldState
    // across recompositions.
    AmountContent(
        DepositAmountUiState(
            BigDecimal.valueOf(500),
            null,
            persistentListOf(
                SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(100) } }),
                SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(250) } }),
                SelectablePaymentAmount(amountValidator, remember { SelectableAmount { BigDecimal(500) } }),
            ),
            BigDecimal.valueOf(200),
            emptyPafText(),
            true,
            false,
            BigDecimal.valueOf(10000),
            BigDecimal.valueOf(50000),
            BigDecimal.TEN,
            false,
            false,
            remember { TextFieldState() },
            rememberPafAmountStepperState(),
        ),
        { },
        { },
    )
}
