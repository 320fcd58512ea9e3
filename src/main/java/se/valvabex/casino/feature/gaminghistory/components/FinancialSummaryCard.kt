/*
 * Shows a card that sums up betting and money movement for one period: a period selector on top,
 * then either five label and amount rows or a shimmering placeholder with the same five labels.
 * The card keeps no state of its own. It reads a GamingHistoryUiState.Success, and a period tap
 * only sends a PeriodSelected event through eventSink, so the display changes only when a new
 * state is passed in. The isLoadingNewPeriod flag chooses between real rows and placeholder rows.
 * Both kinds of row use the same padding and arrangement, so the card keeps its layout while new
 * figures load.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Transactions
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.flowOf

import se.valvabex.casino.feature.gaminghistory.GamingHistoryItemSheetState
import se.valvabex.casino.feature.gaminghistory.GamingHistoryUiEvent
import se.valvabex.casino.feature.gaminghistory.GamingHistoryUiState
import se.valvabex.casino.feature.gaminghistory.R

/**
 * Period taps are only forwarded through eventSink; the selector's highlighted period follows
 * uiState.selectedPeriod, not the tap.
 */
@Composable
fun FinancialSummaryCard(
    uiState: GamingHistoryUiState.Success,
    eventSink: (GamingHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    PafCard(
        modifier = modifier
    ) {
        PeriodSegmentedController(
            periods = uiState.periods,
            selectedPeriod = uiState.selectedPeriod,
            onSelect = { period -> eventSink(GamingHistoryUiEvent.PeriodSelected(period)) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(PafTheme.spacing.xxl))

        // While a new period loads, gaming and transactions are not read at all, but the selector
        // above stays visible and can still send events.
        if (!uiState.isLoadingNewPeriod)
            FinancialSummaryContent(
                gaming = uiState.gaming,
                transactions = uiState.transactions
            )
        else FinancialSummaryContentPlaceholder()
    }
}

/**
 * Each amount goes through pafFormatCurrency before being wrapped as text. The row order here
 * (bet, win, win/loss, deposits, withdrawals) matches the placeholder, so switching between them
 * does not move the labels.
 */
@Composable
internal fun FinancialSummaryContent(
    gaming: Gaming,
    transactions: Transactions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        FinancialRow(
            pafTextOf(R.string.label_financial_summary_bet),
            pafTextOf(gaming.betAmount.pafFormatCurrency())
        )
        FinancialRow(
            pafTextOf(R.string.label_financial_summary_win),
            pafTextOf(gaming.winAmount.pafFormatCurrency())
        )
        // The win/loss row shows totalAmount exactly as supplied and does not compute it from bet
        // and win. In the preview, bet 100 and win 200 still display a total of 100, because that
        // is the value passed in.
        FinancialRow(
            pafTextOf(R.string.label_financial_summary_win_loss),
            pafTextOf(gaming.totalAmount.pafFormatCurrency())
        )
        FinancialRow(
            pafTextOf(R.string.label_financial_summary_deposits),
            pafTextOf(transactions.depositAmount.pafFormatCurrency())
        )
        FinancialRow(
            pafTextOf(R.string.label_financial_summary_withdrawals),
            pafTextOf(transactions.withdrawalAmount.pafFormatCurrency())
        )
    }
}

/**
 * Uses the same five labels in the same order as FinancialSummaryContent. A row added to or
 * removed from one must be matched in the other.
 */
@Composable
fun FinancialSummaryContentPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        FinancialPlaceholderRow(pafTextOf(R.string.label_financial_summary_bet))
        FinancialPlaceholderRow(pafTextOf(R.string.label_financial_summary_win))
        FinancialPlaceholderRow(pafTextOf(R.string.label_financial_summary_win_loss))
        FinancialPlaceholderRow(pafTextOf(R.string.label_financial_summary_deposits))
        FinancialPlaceholderRow(pafTextOf(R.string.label_financial_summary_withdrawals))
    }
}

/**
 * SpaceBetween places the muted label at the start edge and the semibold value at the end edge of
 * the padded row.
 */
@Composable
private fun FinancialRow(
    label: PafTextResource,
    value: PafTextResource,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(PafTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PafText(
            text = label,
            color = PafTheme.legacyColors.textPlaceholder,
            style = PafTheme.typography.small
        )
        PafText(
            text = value,
            style = PafTheme.typography.regularSemibold
        )
    }
}


/**
 * Uses the same padding, arrangement and text styles as FinancialRow, so a placeholder row takes
 * about the same height as a real one.
 */
@Composable
private fun FinancialPlaceholderRow(
    label: PafTextResource,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(PafTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PafText(
            text = label,
            color = PafTheme.legacyColors.textPlaceholder,
            style = PafTheme.typography.small
        )
        // Empty text would have no width, so defaultMinSize gives the shimmer an 80 dp block to
        // draw on. The placeholder is always visible because this row is used only while loading.
        PafText(
            text = emptyPafText(),
            style = PafTheme.typography.regularSemibold,
            modifier = Modifier
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .defaultMinSize(minWidth = 80.dp),
        )
    }
}

@Preview
@Composable
private fun FinancialSummaryCardPreview() {
    // Success requires an itemsFlow, and a flow of empty PagingData fills it without any history
    // items.
    val emptyPagingData = PagingData.from(emptyList<GamingHistoryItem>())

    PafTheme {
        // With isLoadingNewPeriod set to false, the preview shows the real rows. The empty
        // eventSink means a period tap in the preview has no effect.
        FinancialSummaryCard(
            GamingHistoryUiState.Success(
                periods = Period.sortedPeriods.toPersistentList(),
                productGroups = ProductGroup.entries.toPersistentList(),
                selectedPeriod = Period.YEAR,
                selectedProductGroup = ProductGroup.ALL,
                sheetState = GamingHistoryItemSheetState.Closed,
                itemsFlow = flowOf(emptyPagingData),
                gaming = Gaming(
                    betAmount = 100.0.toBigDecimal(),
                    winAmount = 200.0.toBigDecimal(),
                    totalAmount = 100.0.toBigDecimal(),
                ),
                transactions = Transactions(
                    depositAmount = 100.0.toBigDecimal(),
                    withdrawalAmount = 50.0.toBigDecimal()
                ),
                isLoadingNewPeriod = false
            ),
            eventSink = { }
        )
    }
}
