/*
 * Loading is the view model's initial value until its state flow first emits. Success then holds
 * the paged items, every direction offered as a tag, and the selected one.
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.paging.PagingData
import com.valvabex.data.history.model.transaction.Direction
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

sealed interface PaymentHistoryUiState {
    /**
     * itemsFlow pages the transactions of the selected direction.
     */
    data class Success(
        val itemsFlow: Flow<PagingData<TransactionHistoryItem>>,
        val directions: PersistentList<Direction>,
        val selectedDirection: Direction,
    ) : PaymentHistoryUiState

    data object Loading : PaymentHistoryUiState
}
