/*
 * Keeps the agreements screen state in a state flow. On creation it asks the interactor to load
 * agreements once, then copies each value the interactor emits into the state. Tag selections
 * arrive through the event sink stored in the state itself.
 */
package com.valvabex.feature.agreements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.domain.agreements.AgreementsInteractor
import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.ui.core.emptyPafText
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TermsConditionsViewModel(
    interactor: AgreementsInteractor,
) : ViewModel() {

    /**
     * State starts as Loading until the interactor's flow emits, and its event sink points at
     * handleEvent so the UI can report actions without holding the view model.
     */
    private val _uiState: MutableStateFlow<TermsConditionsUiState> = MutableStateFlow(
        TermsConditionsUiState(
            error = emptyPafText(),
            selectableTags = TermsConditionsTag.entries.toImmutableSet(),
            selectedTag = TermsConditionsTag.USER_TERMS,
            termsConditions = TermsConditionsInteractorState.Loading,
            eventSink = ::handleEvent
        )
    )
    val uiState: StateFlow<TermsConditionsUiState> = _uiState.asStateFlow()

    init {
        interactor(AgreementsInteractor.Params.LoadAgreements)

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            interactor.flow.collect { agreements ->
                _uiState.update { it.copy(termsConditions = agreements) }
            }
        }
    }

    /**
     * Both updates copy the current state, so a tag change keeps the latest agreements and a new
     * emission keeps the chosen tag.
     */
    private fun handleEvent(event: TermsConditionsUiEvent) {
        when (event) {
            is TermsConditionsUiEvent.SelectTag -> _uiState.update { it.copy(selectedTag = event.tag) }
        }
    }
}
