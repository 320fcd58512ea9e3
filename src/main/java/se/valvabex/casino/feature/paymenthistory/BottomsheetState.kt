package se.valvabex.casino.feature.paymenthistory

import com.valvabex.data.history.model.transaction.TransactionHistoryItem

/** Lokal UI-state som avgör om bottomsheeten ska vara öppen och med vilken data. */
sealed class BottomsheetState {
    data object Closed : BottomsheetState()
    /**
     * Carries the item whose details the open sheet shows.
     */
    data class OpenDetail(val item: TransactionHistoryItem) : BottomsheetState()
}
