/*
 * Maps each interactor state one-to-one onto a screen UI state and exposes the result as a
 * StateFlow, and creating the ViewModel also sends a LoadHistory request to the interactor.
 * uiState reads Loading until the first upstream value arrives.
 */
package se.valvabex.casino.feature.limits.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.domain.limits.GetDepositLimitsHistoryInteractor
import com.valvabex.domain.limits.GetDepositLimitsHistoryInteractorState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class DepositLimitsHistoryViewModel(
    private val getDepositLimitsHistoryInteractor: GetDepositLimitsHistoryInteractor,
) : ViewModel() {

    /**
     * Collection starts with the first subscriber and keeps running in viewModelScope until the
     * ViewModel is cleared. transformLatest cancels an unfinished transform when a newer state
     * arrives.
     */
    val uiState: StateFlow<DepositLimitsHistoryUiState> =
        getDepositLimitsHistoryInteractor
            .flow
            .transformLatest { state ->
                emit(
                    when (state) {
                        GetDepositLimitsHistoryInteractorState.Loading ->
                            DepositLimitsHistoryUiState.Loading

                        GetDepositLimitsHistoryInteractorState.Error ->
                            DepositLimitsHistoryUiState.Error

                        is GetDepositLimitsHistoryInteractorState.Success ->
                            DepositLimitsHistoryUiState.Success(state.items)
                    },
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = DepositLimitsHistoryUiState.Loading,
            )

    init {
        getDepositLimitsHistoryInteractor(GetDepositLimitsHistoryInteractor.Params.LoadHistory)
    }
}
