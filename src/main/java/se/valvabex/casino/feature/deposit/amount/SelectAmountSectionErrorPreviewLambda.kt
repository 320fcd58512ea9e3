/*
 * Previews AmountContent with the same fixed state as SelectAmountSectionContentPreview, including
 * the 100, 250 and 500 quick picks and no-op callbacks. The eleventh argument is true here instead
 * of false.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.ui.components.rememberPafAmountStepperState
import com.valvabex.ui.core.emptyPafText
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller supplies the validator that every quick-pick SelectablePaymentAmount shares.
 */
@Composable
internal fun SelectAmountSectionErrorPreview(amountValidator: AmountValidator) {
    // rememberTextFieldState keeps the text across activity recreation through saved state, unlike
    // remember { TextFieldState() } in the content preview.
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
            true,
            false,
            rememberTextFieldState(),
            rememberPafAmountStepperState(),
        ),
        { },
        { },
    )
}
