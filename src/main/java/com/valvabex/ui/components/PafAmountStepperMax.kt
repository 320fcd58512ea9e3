/*
 * Shows the stepper's upper bound as a muted row, with the formatted maximum amount followed by a
 * last-page icon. Both are tinted with the theme's placeholder text color. The amount is formatted
 * once for the visible text and again for the accessibility description.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.LastPage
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
internal fun PafAmountStepperMax(
    maxAmount: BigDecimal,
) {
    // The 48 dp minimum width keeps the row from shrinking below that size when the formatted
    // amount is short. The small theme spacing pads both edges and also separates the text from
    // the icon.
    Row(
        modifier = Modifier
            .sizeIn(minWidth = 48.dp)
            .padding(horizontal = PafTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PafText(
            text = pafTextOf(maxAmount.pafFormatAmount()),
            modifier = Modifier.semantics {
                // Setting contentDescription gives accessibility services this formatted string to
                // read for the text node.
                contentDescription = maxAmount.pafFormatAmount()
            },
            color = PafTheme.legacyColors.textPlaceholder,
        )
        // The AutoMirrored variant is flipped in right-to-left layouts, so it keeps pointing
        // toward the row's end.
        PafIcon(
            source = pafImageOf(Icons.AutoMirrored.Filled.LastPage),
            color = PafTheme.legacyColors.textPlaceholder,
        )
    }
}
