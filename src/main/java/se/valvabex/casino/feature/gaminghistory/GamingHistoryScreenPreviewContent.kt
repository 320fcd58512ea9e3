/*
 * Builds one fixed GamingHistoryUiState.Success and renders GamingHistoryScreen with it, so the
 * whole screen can be shown from sample data. The caller supplies the paging data for the list and
 * a plain item list. The first item of that list is shown in an open detail sheet. Every other
 * value is set here: all product groups with ALL selected, all periods with YEAR selected, fixed
 * summary and transaction amounts, and no summary error.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Transactions
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.flowOf

/**
 * A composable function object, so callers can pass it wherever a no-argument composable is
 * expected.
 */
private class GamingHistoryScreenPreviewContent(
    private val pagingData: PagingData<GamingHistoryItem>,
    private val items: List<GamingHistoryItem>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // flowOf gives a flow that emits this one PagingData and then completes, which is the
        // pagingItems shape the Success state takes.
        val pagingFlow = flowOf(pagingData)
        val productGroups = ProductGroup.entries.toPersistentList()
        val selectedProductGroup = ProductGroup.ALL
        // Each amount is built from the double's string form, so 50.0 becomes BigDecimal "50.0"
        // with scale 1.
        val gamingSummary = Gaming(
            betCount = BigDecimal(50.0.toString()),
            winCount = BigDecimal(1200.0.toString()),
            netResult = BigDecimal(200.0.toString()),
        )
        val transactions = Transactions(
            deposits = BigDecimal(1000.0.toString()),
            withdrawals = BigDecimal(100.0.toString()),
        )
        val periods = Period.entries.toPersistentList()
        val selectedPeriod = Period.YEAR
        // items.first() throws NoSuchElementException when items is empty, so callers must pass at
        // least one item.
        val sheetState = GamingHistoryItemSheetState.Open(
            item = items.first(),
        )
        val uiState = GamingHistoryUiState.Success(
            pagingItems = pagingFlow,
            productGroups = productGroups,
            itemSheetState = sheetState,
            selectedProductGroup = selectedProductGroup,
            gamingSummary = gamingSummary,
            transactions = transactions,
            periods = periods,
            selectedPeriod = selectedPeriod,
            summaryHasError = false,
        )

        // eventSink is a no-op, so taps in the preview change nothing.
        GamingHistoryScreen(
            uiState = uiState,
            eventSink = {},
        )
    }
}
