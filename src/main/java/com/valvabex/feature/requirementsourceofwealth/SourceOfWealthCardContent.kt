/*
 * Renders a full-width help card that stacks a semibold question title above a text-style button.
 * It holds no state and passes each button tap straight to the caller's onClick callback.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * The customer-service help card: a question title and a button leading to customer service.
 */
@Composable
internal fun SourceOfWealthHelpCard(
    onClick: () -> Unit
) {
    // The column spans the full width with medium theme padding, so the title and the button start
    // from the same left edge.
    Column(
        modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is read from a string resource, so it follows the device locale.
        PafText(
            text = pafTextOf(R.string.question_block_title),
            color = PafTheme.legacyColors.textPlaceholder,
            style = PafTheme.typography.regularSemibold
        )

        // Text-style button leading to customer service
        PafButton(
            onClick = { onClick() },
            style = PafButtonStyle.Text
        ) {
            // The label passes only its text, so its colour and typography come from PafText's own
            // defaults.
            PafText(
                text = pafTextOf(R.string.customer_service_item_title)
            )
        }
    }
}
