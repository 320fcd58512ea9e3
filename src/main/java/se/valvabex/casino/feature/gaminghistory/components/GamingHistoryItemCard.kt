/*
 * Renders one gaming-history entry as a clickable card with three stacked parts: a header with the
 * product name beside a right-aligned column holding the optional creation date above the event
 * id, then a row of labels, then a row of amounts. The outgoing side is optional and falls back to
 * empty text when null, while the incoming label and amount are always shown. Tapping anywhere on
 * the card calls onClick. A preview composes the card inside PafTheme with sample values.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal

/**
 * incomingAmount arrives as ready-made text, while outgoingAmount is a raw BigDecimal that this
 * function formats itself.
 */
@Composable
fun GamingHistoryItemCard(eventId: String, incomingLabel: String, incomingAmount: PafTextResource, onClick: () -> Unit, modifier: Modifier = Modifier, productName: String? = null, createdAt: String? = null, outgoingLabel: String? = null, outgoingAmount: BigDecimal? = null, testTag: String? = null) {
    PafCard(
        modifier = modifier.fillMaxWidth(),
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        contentPadding = PaddingValues(PafTheme.spacing.medium),
    ) {
        // Header: product name on the left, date and event id on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both header children take weight 1f, so each gets half the width and a long product
            // name cannot push the date column aside.
            PafText(
                text = pafTextOf(productName ?: ""),
                modifier = Modifier.weight(1f),
                color = PafTheme.legacyColors.primary,
                textAlign = TextAlign.Start,
                style = PafTheme.typography.itemTitle,
            )
            Column(modifier = Modifier.weight(1f)) {
                // When createdAt is null, the right column holds only the id line.
                if (createdAt != null) {
                    PafText(
                        text = pafTextOf(createdAt),
                        modifier = Modifier.fillMaxWidth(),
                        color = PafTheme.legacyColors.text,
                        textAlign = TextAlign.End,
                        style = PafTheme.typography.minimal,
                    )
                }
                // The id is shown with a prefix, so eventId "mock-event" renders as "ID
                // mock-event".
                PafText(
                    text = pafTextOf("ID " + eventId),
                    modifier = Modifier.fillMaxWidth(),
                    color = PafTheme.legacyColors.textPlaceholder,
                    textAlign = TextAlign.End,
                    style = PafTheme.typography.minimal,
                )
            }
        }
        // The extra-large gap sets the header apart from the label and amount rows.
        Spacer(Modifier.height(PafTheme.spacing.xl))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null outgoingLabel becomes empty text rather than being left out, so SpaceBetween
            // still pushes the incoming label to the right edge.
            PafText(
                text = pafTextOf(outgoingLabel ?: ""),
                color = PafTheme.legacyColors.textPlaceholder,
                style = PafTheme.typography.regular,
            )
            PafText(
                text = pafTextOf(incomingLabel),
                color = PafTheme.legacyColors.textPlaceholder,
                style = PafTheme.typography.regular,
            )
        }
        // The small gap keeps each amount close under its label.
        Spacer(Modifier.height(PafTheme.spacing.small))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null outgoingAmount shows empty text; otherwise, for example, 500.00 goes through
            // pafFormatCurrency.
            PafText(
                text = pafTextOf(outgoingAmount?.pafFormatCurrency() ?: ""),
                style = PafTheme.typography.largeSemibold,
            )
            // The incoming amount is displayed exactly as given, with no formatting here.
            PafText(
                text = incomingAmount,
                style = PafTheme.typography.largeSemibold,
            )
        }
    }
}

/**
 * The preview leaves createdAt unset, so its header shows only the id line.
 */
@Composable
private fun GamingHistoryItemCardPreview() {
    PafTheme {
        GamingHistoryItemCard(eventId = "mock-event", incomingLabel = "Mock context", incomingAmount = pafTextOf("1 000.00 SEK"), onClick = {}, productName = "Mock session", outgoingLabel = "Pending", outgoingAmount = BigDecimal("500.00"))
    }
}
