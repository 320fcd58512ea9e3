/*
 * Drives the gaming history screen from three mutable selections (period, product group and detail
 * sheet) plus the financial summary interactor's flow. A change of product group restarts the
 * paged history query, and a change of period asks the interactor for a new summary. uiState
 * combines these sources and maps the interactor's state to Success, Loading or Error. The public
 * callbacks only write to the selection flows or re-invoke the interactor.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.valvabex.data.gaminghistory.GamingHistoryRepository
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Period
import com.valvabex.domain.history.FinancialSummaryInteractor
import com.valvabex.domain.history.FinancialSummaryInteractorState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GamingHistoryViewModel(
    private val gamingHistoryRepository: GamingHistoryRepository,
    private val financialSummaryInteractor: FinancialSummaryInteractor,
) : ViewModel() {

    /**
     * Starts at YEAR, which init reads for the first summary load.
     */
    private val periodState = MutableStateFlow(Period.YEAR)

    private val productGroupState = MutableStateFlow(ProductGroup.ALL)

    private val sheetState = MutableStateFlow<GamingHistoryItemSheetState>(GamingHistoryItemSheetState.Closed)

    /**
     * transformLatest cancels the previous repository flow when the group changes, so only the
     * newest group's pages reach the list. stateIn shares the result and starts from empty
     * PagingData.
     */
    private val gamingHistoryState = productGroupState.asStateFlow().transformLatest { productGroup ->
        emitAll(gamingHistoryRepository.getGamingHistory(productGroup))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())

    /**
     * Emits again whenever any of the four sources emits. Every Success carries the same shared
     * gamingHistoryState, so a product group change reaches the list through that flow rather than
     * through a new object.
     */
    val uiState: StateFlow<GamingHistoryUiState> = combine(
        financialSummaryInteractor.flow,
        periodState,
        productGroupState,
        sheetState
    ) { financialSummaryState, period, productGroup, sheetState ->
        when (financialSummaryState) {
            is FinancialSummaryInteractorState.Success -> GamingHistoryUiState.Success(
                itemsFlow = gamingHistoryState,
                productGroups = ProductGroup.entries.toPersistentList(),
                sheetState = sheetState,
                selectedProductGroup = productGroup,
                gaming = financialSummaryState.gaming,
                transactions = financialSummaryState.transactions,
                periods = Period.sortedPeriods.toPersistentList(),
                selectedPeriod = period,
                isLoadingNewPeriod = financialSummaryState.isLoadingNewPeriod,
            )

            is FinancialSummaryInteractorState.Loading -> GamingHistoryUiState.Loading

            is FinancialSummaryInteractorState.Error -> GamingHistoryUiState.Error
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), GamingHistoryUiState.Loading)

    init {
        // Starts the first summary load with the default period before any period change is
        // observed.
        financialSummaryInteractor.invoke(
            FinancialSummaryInteractor.Params.LoadInitialFinancialSummary(
                period = periodState.value,
            )
        )

        // observe period changes and load the financial summary accordingly
        viewModelScope.launch {
            // A StateFlow delivers its current value on collection, so this also invokes
            // LoadFinancialSummaryByNewPeriod once for YEAR. Equal values are not re-emitted, so
            // picking the same period again sends nothing.
            periodState.asStateFlow().collect { newPeriod ->
                financialSummaryInteractor.invoke(
                    FinancialSummaryInteractor.Params.LoadFinancialSummaryByNewPeriod(
                        period = newPeriod,
                    )
                )
            }
        }
    }

    fun onCloseBetEventDetails() {
        sheetState.value = GamingHistoryItemSheetState.Closed
    }

    /**
     * Replaces any item already shown in the sheet.
     */
    fun onOpenBetEventDetails(item: GamingHistoryItem) {
        sheetState.value = GamingHistoryItemSheetState.Open(item = item)
    }

    fun onPeriodSelected(period: Period) {
        periodState.value = period
    }

    /**
     * Reselecting the current group is ignored by the StateFlow, so the query does not restart.
     */
    fun onProductGroupSelected(productGroup: ProductGroup) {
        productGroupState.value = productGroup
    }

    /**
     * Reloads with the period selected now, not the default.
     */
    fun onRetry() {
        financialSummaryInteractor.invoke(
            FinancialSummaryInteractor.Params.LoadInitialFinancialSummary(
                period = periodState.value,
            )
        )
    }
}
