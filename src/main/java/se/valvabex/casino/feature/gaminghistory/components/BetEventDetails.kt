/*
 * Shows a scrolling list of bet events, one block of label and value rows per event, with a
 * horizontal divider between blocks. BetEventDetails walks the events by index and passes each
 * field to LabelValueRow, which draws a string-resource label beside an already wrapped text
 * value. A missing date or transaction type is shown as "-". The two previews supply sample data:
 * one with two events and an external bet id, one with a single event that has no transaction
 * type.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.gaminghistory.model.GamingHistoryBetEvent
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafDividerOrientation
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import se.valvabex.casino.feature.gaminghistory.R

@Composable
fun BetEventDetails(
    events: PersistentList<GamingHistoryBetEvent>,
    modifier: Modifier = Modifier,
    externalBetId: String? = null,
    ) {
    // The xl padding wraps the whole list, not each event block.
    LazyColumn(modifier = modifier.padding(PafTheme.spacing.xl)) {
        // The index is used only to decide whether this block is followed by a divider.
        itemsIndexed(events) { i, event ->
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                horizontalAlignment = Alignment.Start,
                ) {
                LabelValueRow(
                    labelRes = R.string.label_id,
                    value = event.eventId.pafTextOf(),
                    )
                // externalBetId is one value for the whole call, so when it is set the same id row
                // repeats in every event block; when it is null the row is left out.
                externalBetId?.let {
                    LabelValueRow(
                        labelRes = R.string.label_external_bet_id,
                        value = it.pafTextOf(),
                        )
                }
                // A null createdAt becomes "-" before it is wrapped, so the row is always drawn.
                LabelValueRow(
                    labelRes = R.string.label_date,
                    value = (event.createdAt ?: "-").pafTextOf(),
                    )
                LabelValueRow(
                    labelRes = R.string.label_transaction_type,
                    value = (event.transactionTypeLabel ?: "-").pafTextOf(),
                    )
                // Unlike date and transaction type, this label is passed without a "-" fallback.
                LabelValueRow(
                    labelRes = R.string.label_type,
                    value = (event.monetaryTypeLabel).pafTextOf(),
                    )
                // The BigDecimal amount is formatted by pafFormatCurrency and then wrapped as
                // text.
                LabelValueRow(
                    labelRes = R.string.label_amount,
                    value = (event.amount.pafFormatCurrency()).pafTextOf(),
                    )
            }
            // Dividers go only between blocks: with two events, index 0 gets one and index 1 does
            // not. A single event gets none, and an empty list draws nothing.
            if (i < events.size - 1) {
                PafDivider(
                    modifier = Modifier.padding(vertical = PafTheme.spacing.xl),
                    orientation = PafDividerOrientation.HORIZONTAL,
                    )
            }
        }
    }
}

@Composable
private fun LabelValueRow(
    @StringRes labelRes: Int,
    value: PafTextResource,
    modifier: Modifier = Modifier,
    ) {
    // fillMaxWidth with SpaceBetween puts the label at the start and the value at the end edge.
    // Top alignment keeps their first lines level if one of them wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        ) {
        PafText(
            text = pafTextOf(labelRes),
            style = PafTheme.typography.regularSemibold,
            )
        PafText(
            text = value,
            style = PafTheme.typography.regular,
            )
    }
}

@Preview
@Composable
private fun BetEventDetailsPreview() {
    PafTheme {
        // Shows two blocks, each with the external id row, and one divider between them.
        BetEventDetails(
            events = persistentListOf(
                GamingHistoryBetEvent(
                    eventId = "event-001",
                    createdAt = "2024-01-01",
                    monetaryTypeLabel = "Wager",
                    amount = "-5.0".toBigDecimal(),
                    transactionTypeLabel = "Bet",
                    ),
                GamingHistoryBetEvent(
                    eventId = "event-002",
                    createdAt = "2024-01-01",
                    monetaryTypeLabel = "Payout",
                    amount = "9.5".toBigDecimal(),
                    transactionTypeLabel = "Win",
                    ),
                ),
            externalBetId = "external-bet-456",
            )
    }
}

@Preview
@Composable
private fun BetEventDetailsMissingTransactionTypePreview() {
    PafTheme {
        // The null transactionTypeLabel shows as "-". With no externalBetId there is no external
        // id row, and one event means no divider.
        BetEventDetails(
            events = persistentListOf(
                GamingHistoryBetEvent(
                    eventId = "event-003",
                    createdAt = "2024-01-02",
                    monetaryTypeLabel = "Withdrawal",
                    amount = "-2.0".toBigDecimal(),
                    transactionTypeLabel = null,
                    ),
                ),
            )
    }
}
