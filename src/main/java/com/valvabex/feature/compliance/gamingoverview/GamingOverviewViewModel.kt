/*
 * Loads the gaming overview once, when the view model is created, and publishes it as screen
 * state. The state starts as Loading and then becomes Error or Success, which carries the wallet
 * and the overview.
 */
package com.valvabex.feature.compliance.gamingoverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.domain.gamingoverview.GamingOverviewUseCase
import com.valvabex.domain.gamingoverview.GamingOverviewUseCase.Response

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GamingOverviewViewModel(
    private val gamingOverviewUseCase: GamingOverviewUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state, and collectors see the latest value through the read-only
     * view below.
     */
    private val _uiState = MutableStateFlow<GamingOverviewUiState>(GamingOverviewUiState.Loading)
    val uiState: StateFlow<GamingOverviewUiState> = _uiState.asStateFlow()

    init {
        // Any exception thrown while loading switches the screen to the error state.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                _uiState.value = GamingOverviewUiState.Error
            }) {
            load()
        }
    }

    suspend fun load() {
        // A Fail response gives Error here, but exceptions are not caught, so only the launch in
        // init turns them into Error.
        when (val response = gamingOverviewUseCase.load()) {
            is Response.Fail -> _uiState.value = GamingOverviewUiState.Error
            is Response.Success ->
                _uiState.value =
                    GamingOverviewUiState.Success(response.wallet, response.overview)
        }
    }
}
