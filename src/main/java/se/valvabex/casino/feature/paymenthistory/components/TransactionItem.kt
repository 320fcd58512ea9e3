/*
 * Renders one payment-history entry as a full-width clickable card that calls onClick when tapped.
 * The card's left column shows the entry's day of month and month, taken from createdAt in the
 * device's current time zone. The right column shows the formatted amount, with the type and
 * status labels side by side beneath it.
 */
package se.valvabex.casino.feature.paymenthistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.toLocalDateTime

@Composable
fun TransactionItem(
    item: TransactionHistoryItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Converts createdAt to a local date before formatting, so a time of 23:30 UTC on 4 March
    // shows as "05" on a device set to UTC+1, because dayOfMonth pads to two digits by default.
    val date = LocalDate.Format {
        dayOfMonth()
    }.format(
        item.createdAt.toLocalDateTime(timeZone = TimeZone.currentSystemDefault()).date
    )

    // Month names are always English abbreviations such as "Mar", whatever the device locale.
    val month = LocalDate.Format {
        monthName(names = MonthNames.ENGLISH_ABBREVIATED)
    }.format(
        item.createdAt.toLocalDateTime(timeZone = TimeZone.currentSystemDefault()).date
    )

    PafCard(
        modifier = modifier.fillMaxWidth(),
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        style = PafCardStyle.Regular,
        contentPadding = PaddingValues(PafTheme.spacing.large),
        elevation = ShadowElevationStyle.AlmostFlat,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Centering stacks the day above the month as a compact date block.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PafText(
                    text = pafTextOf(date),
                    style = PafTheme.typography.itemSubtitle
                )
                PafText(
                    text = pafTextOf(month),
                    style = PafTheme.typography.itemSubtitle
                )
            }

            // weight(1f) gives this column all the width the date block leaves free.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                PafText(
                    text = pafTextOf(item.amount.pafFormatCurrency()),
                    style = PafTheme.typography.regularSemibold
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Unlike the date strings, the labels are passed as they are, without
                    // pafTextOf.
                    PafText(
                        text = item.typeLabel,
                        style = PafTheme.typography.minimal
                    )
                    PafText(
                        text = item.statusLabel,
                        style = PafTheme.typography.minimal
                    )

                }
            }

        }

    }
}
