/*
 * Renders the details of one payment-history transaction as a column of label/value rows.
 * TransactionItemDetails takes three fields of a TransactionHistoryItem, turns each into a
 * PafTextResource and passes it to the private LabelValueRow. That row puts a semibold label at
 * the start and the value at the end. A preview shows a sample item inside PafTheme.
 */
package se.valvabex.casino.feature.paymenthistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.datetime.Clock
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.paymenthistory.R
import java.math.BigDecimal

@Composable
private fun LabelValueRow(
    labelRes: Int,
    resource: PafTextResource,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the label and value to opposite edges of the full-width row, and Top
    // alignment keeps their first lines level when one of them wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        PafText(
            text = pafTextOf(labelRes),
            style = PafTheme.typography.regularSemibold
        )

        PafText(
            text = resource,
            style = PafTheme.typography.regular
        )
    }
}

@Composable
fun TransactionItemDetails(
    item: TransactionHistoryItem,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets the medium padding, and the rows are separated by small spacing
    // only, with none added before the first row or after the last.
    Column(
        modifier = modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // methodTypeLabel is already a PafTextResource, so it is passed through unchanged, while
        // the time and reference values below are plain values wrapped with pafTextOf.
        LabelValueRow(
            labelRes = R.string.label_method,
            resource = item.methodTypeLabel
        )

        // createdAt is turned into a string with the ShortDateTime pattern first, so the row shows
        // that formatted text.
        LabelValueRow(
            labelRes = R.string.label_time,
            resource = pafTextOf(item.createdAt.pafFormat(PafDateTimeFormat.ShortDateTime))
        )

        LabelValueRow(
            labelRes = R.string.label_reference,
            resource = pafTextOf(item.reference)
        )
    }
}

@Preview
@Composable
private fun TransactionItemDetailsPreview() {
    PafTheme {
        // Clock.System.now() means the time row shows the moment the preview is rendered, so its
        // text changes between renders.
        TransactionItemDetails(
            TransactionHistoryItem(
                "20140000004114286397",
                Clock.System.now(),
                BigDecimal.valueOf(100),
                pafTextOf("Deposit"),
                pafTextOf("Swish"),
                pafTextOf("Completed")
            )
        )
    }
}
