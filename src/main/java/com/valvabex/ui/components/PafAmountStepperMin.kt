/*
 * Shows the stepper's lower bound as a muted row, with a first-page icon followed by the formatted
 * minimum amount. The order is the reverse of the maximum label, so each bound's icon sits on the
 * outer side of its value. Both parts use the theme's placeholder text color.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FirstPage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal

/**
 * Non-interactive bound label for the amount stepper. Every decimal is rendered through
 * [pafFormatAmount] only, and announced with the same formatted string.
 */
@Composable
internal fun PafAmountStepperMin(
    minAmount: BigDecimal,
) {
    // The 48 dp minimum width keeps short amounts from shrinking the row below that size. The
    // small theme spacing pads both edges and separates the icon from the text.
    Row(
        modifier = Modifier
            .sizeIn(minWidth = 48.dp)
            .padding(horizontal = PafTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is placed before the amount, so the bound marker leads the row.
        PafIcon(
            source = pafImageOf(Icons.Default.FirstPage),
            color = PafTheme.legacyColors.textPlaceholder,
        )
        PafText(
            text = pafTextOf(minAmount.pafFormatAmount()),
            modifier = Modifier.semantics {
                // This description reuses the same formatting call as the visible text, so screen
                // readers announce exactly what is shown.
                contentDescription = minAmount.pafFormatAmount()
            },
            color = PafTheme.legacyColors.textPlaceholder,
        )
    }
}
