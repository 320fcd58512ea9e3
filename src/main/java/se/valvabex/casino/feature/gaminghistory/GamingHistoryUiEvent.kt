/*
 * Defines the events the gaming history UI sends through its eventSink. Some carry the chosen
 * product group, period or history item, and the others carry no data.
 */
package se.valvabex.casino.feature.gaminghistory

import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Period

sealed interface GamingHistoryUiEvent {
    data object Back : GamingHistoryUiEvent
    data class ProductGroupSelected(val productGroup: ProductGroup) : GamingHistoryUiEvent
    data class OpenBetEventDetails(val item: GamingHistoryItem) : GamingHistoryUiEvent
    data object CloseBetEventDetails : GamingHistoryUiEvent
    data class PeriodSelected(val period: Period) : GamingHistoryUiEvent
    data object Retry : GamingHistoryUiEvent
}
