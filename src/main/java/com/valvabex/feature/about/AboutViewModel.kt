/*
 * Loads the third-party library list once, when the view model is created. It exposes the result
 * as a read-only state flow that starts at Loading and becomes Success.
 */
package com.valvabex.feature.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.about.ThirdPartyLibrariesRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutViewModel(
    private val thirdPartyLibrariesRepository: ThirdPartyLibrariesRepository
): ViewModel() {

    private val _uiState = MutableStateFlow<AboutUiState>(AboutUiState.Loading)
    val uiState: StateFlow<AboutUiState> = _uiState.asStateFlow()

    init {
        // The coroutine is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            val libraries = thirdPartyLibrariesRepository.getLibraries()
            // The previous state is ignored, and the result simply replaces Loading.
            _uiState.update { _ ->
                AboutUiState.Success(libraries.toImmutableList())
            }
        }
    }
}
