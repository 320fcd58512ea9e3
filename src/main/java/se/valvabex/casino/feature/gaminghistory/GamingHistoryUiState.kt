/*
 * Models the gaming history screen as one of three states: Loading, Error or Success. Success
 * holds the paged history items, the product group and period choices with the current picks, the
 * detail sheet state, the gaming and transaction summaries, and a flag set while a new period
 * loads.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.paging.PagingData
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Transactions
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

sealed interface GamingHistoryUiState {
    /**
     * The items stay a Flow of PagingData, so pages can load and refresh on their own while the
     * other fields form one snapshot.
     */
    data class Success(
        val itemsFlow: Flow<PagingData<GamingHistoryItem>>,
        val productGroups: PersistentList<ProductGroup>,
        val sheetState: GamingHistoryItemSheetState,
        val selectedProductGroup: ProductGroup,
        val gaming: Gaming,
        val transactions: Transactions,
        val periods: PersistentList<Period>,
        val selectedPeriod: Period,
        val isLoadingNewPeriod: Boolean,
    ) : GamingHistoryUiState

    data object Loading : GamingHistoryUiState

    data object Error : GamingHistoryUiState
}
