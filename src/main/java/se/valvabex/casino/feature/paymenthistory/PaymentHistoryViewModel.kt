/*
 * Holds the selected direction and a retry counter. Combining them rebuilds the transaction pager
 * whenever either changes, and the paged result is cached in the view model scope. The screen
 * state maps only the direction, so each Success carries the same items flow with a new selection.
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.valvabex.data.history.HistoryRepository
import com.valvabex.data.history.model.transaction.Direction
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class PaymentHistoryViewModel(
    private val historyRepository: HistoryRepository,
) : ViewModel() {

    private val directionState = MutableStateFlow(Direction.ALL)

    /**
     * Bumped by onRetry, so a new pager is built for the same direction.
     */
    private val retryState = MutableStateFlow(0)

    /**
     * flatMapLatest cancels the old pager's collection on each change; for example, retry going
     * from 0 to 1 while ALL is selected calls getHistory(ALL) again.
     */
    private val itemsFlow = combine(directionState, retryState) { direction, _ -> direction }
        .flatMapLatest { direction -> historyRepository.getHistory(direction) }
        .cachedIn(viewModelScope)

    val paymentHistoryUiState: StateFlow<PaymentHistoryUiState> = directionState.map { direction ->
        PaymentHistoryUiState.Success(
            itemsFlow = itemsFlow,
            directions = Direction.entries.toPersistentList(),
            selectedDirection = direction,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PaymentHistoryUiState.Loading)

    /**
     * Choosing the already selected direction emits nothing, because a state flow skips equal
     * values; only onRetry reloads the same direction.
     */
    fun onDirectionSelected(direction: Direction) {
        directionState.value = direction
    }

    fun onRetry() {
        retryState.update { it + 1 }
    }
}
