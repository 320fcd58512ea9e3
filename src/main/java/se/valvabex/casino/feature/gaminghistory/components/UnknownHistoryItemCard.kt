/*
 * Renders a clickable, full-width card for a gaming-history entry with no specific layout. It
 * shows only an optional creation timestamp above the event ID, both right-aligned. The caller
 * supplies the click handler and any extra modifier, and the card adds full width and medium theme
 * padding.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun UnknownHistoryItemCard(
    eventId: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    createdAt: String? = null,
) {
    // A click anywhere on the card calls onClick through the Clickable interaction.
    PafCard(
        modifier = modifier.fillMaxWidth(),
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        contentPadding = PaddingValues(all = PafTheme.spacing.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the column all the row's width, so the End-aligned texts reach the
            // card's right edge.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // When createdAt is null, the timestamp line is skipped and only the ID line
                // shows.
                createdAt?.let { timestamp ->
                    PafText(
                        text = pafTextOf(timestamp),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End,
                        style = PafTheme.typography.regularSemibold,
                    )
                }
                // The ID is prefixed with "ID ", so eventId 42 shows as "ID 42".
                PafText(
                    text = pafTextOf("ID $eventId"),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
@Preview
private fun UnknownHistoryItemCardPreview() {
    // The preview omits createdAt, so it shows only the ID line.
    PafTheme {
        UnknownHistoryItemCard(
            eventId = "13316501435",
            onClick = {},
        )
    }
}
