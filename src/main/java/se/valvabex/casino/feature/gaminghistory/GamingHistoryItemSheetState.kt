/*
 * The gaming history detail sheet is either closed or open on exactly one item.
 */
package se.valvabex.casino.feature.gaminghistory

import com.valvabex.data.gaminghistory.model.GamingHistoryItem

sealed class GamingHistoryItemSheetState {
  data object Closed : GamingHistoryItemSheetState()
  data class Open(
    val item: GamingHistoryItem,
  ) : GamingHistoryItemSheetState()
}
