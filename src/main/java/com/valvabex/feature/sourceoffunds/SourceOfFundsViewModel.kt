/*
 * Runs a multi-page source-of-funds flow. On creation it fetches the status from the
 * identification repository and turns it into one UI state: a load status, the current page, the
 * option list and the selected index. Screen input goes through eventSink and onBack, which change
 * only the page or the selection. The bank-connection presenter and the document-upload view model
 * report completion through callbacks, and each callback moves the page to Complete. Every change
 * goes through MutableStateFlow.update on that single state, which is exposed read-only as
 * uiState.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsPendingStatus
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsStatus
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadPresenterEvent
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenterEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SourceOfFundsViewModel(
    private val identificationRepository: IdentificationRepository,
    kreditzPresenterFactory: KreditzPresenter.Factory
) : ViewModel() {

    /**
     * Completion of the bank-connection step jumps straight to the Complete page, the same page
     * that document-upload completion reaches in onEvent.
     */
    private val kreditzPresenter = kreditzPresenterFactory.create { event ->
        when (event) {
            KreditzPresenterEvent.Completed -> {
                updateSourceOfFundsPage(SourceOfFundsPage.Complete)
            }
        }
    }

    /**
     * The screen starts as Loading on the Finances page, with no options and index 0. The two
     * create lambdas are held in the state and are called later by the UI. The document-upload one
     * uses hiltViewModel and collectAsStateWithLifecycle, so it must run inside a composition. It
     * passes this class's onEvent to the child factory so the child's completion updates this
     * state.
     */
    private val _uiState = MutableStateFlow<SourceOfFundsUiState>(
        value = SourceOfFundsUiState(
            status = SourceOfFundsUiStateStatus.Loading,
            page = SourceOfFundsPage.Finances,
            options = persistentListOf(),
            selectedOption = 0,
            createKreditzUiState = { kreditzPresenter.present() },
            createDocumentUploadUiState = {
                val viewModel =
                    hiltViewModel<DocumentUploadViewModel, DocumentUploadViewModel.Factory>(
                        creationCallback = { factory ->
                            factory.create(onEvent = ::onEvent)
                        }
                    )
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                state
            }
        )
    )

    val uiState = _uiState.asStateFlow()

    init {
        // This runs once per instance. NotRequired is mapped to Error, just like a failed fetch,
        // so the screen leaves Loading only as Success or Error.
        viewModelScope.launch {
            val sourceOfFundsStatus = identificationRepository.getSourceOfFunds()
            when (sourceOfFundsStatus) {
                is SourceOfFundsStatus.Success -> {
                    updateUIState(status = sourceOfFundsStatus)
                }

                is SourceOfFundsStatus.NotRequired,
                is SourceOfFundsStatus.Error -> {
                    _uiState.update{
                        it.copy(status = SourceOfFundsUiStateStatus.Error)
                    }
                }
            }
        }
    }

    private fun onEvent(event: DocumentUploadPresenterEvent) {
        when (event) {
            DocumentUploadPresenterEvent.Completed -> updateSourceOfFundsPage(page = SourceOfFundsPage.Complete)
        }
    }

    /**
     * The index is stored exactly as given. OpenOption carries its own index and does not read
     * this value.
     */
    private fun updateSelectedOption(selectedIndex: Int) {
        _uiState.update{
            it.copy(selectedOption = selectedIndex)
        }
    }

    private fun updateSourceOfFundsPage(page: SourceOfFundsPage) {
        _uiState.update{
            it.copy(page = page)
        }
    }

    private fun updateUIState(status: SourceOfFundsStatus.Success) {
        // UNKNOWN is set to Error here, and the when below leaves it so.
        if (status.status == SourceOfFundsPendingStatus.UNKNOWN) {
            _uiState.update {
                it.copy(
                    status = SourceOfFundsUiStateStatus.Error
                )
            }
        }
        // For the three pending statuses, the state becomes Success, the page resets to Finances
        // and the options list is replaced. selectedOption is kept. For example, IN_PROGRESS with
        // two options gives Success, Finances and a two-item list.
        when (status.status) {
            SourceOfFundsPendingStatus.REQUIRED,
            SourceOfFundsPendingStatus.REJECTED,
            SourceOfFundsPendingStatus.IN_PROGRESS -> {
                _uiState.update { state ->
                    state.copy(
                        status = SourceOfFundsUiStateStatus.Success,
                        page = SourceOfFundsPage.Finances,
                        options = status.options.toImmutableList(),
                    )
                }
            }
            SourceOfFundsPendingStatus.UNKNOWN -> Unit
        }
    }

    fun eventSink(event: SourceOfFundsUiEvent) {
        when (event) {
            is SourceOfFundsUiEvent.SelectOption -> {
                updateSelectedOption(selectedIndex = event.index)
            }
            is SourceOfFundsUiEvent.OpenOption -> {
                // event.index must lie within the current options. An index outside the list
                // throws IndexOutOfBoundsException. The option's type picks the page:
                // DocumentUpload opens DocumentUpload, and Kreditz opens Banking.
                when (uiState.value.options[event.index]) {
                    is SourceOfFundsOption.DocumentUpload -> {
                        updateSourceOfFundsPage(SourceOfFundsPage.DocumentUpload)
                    }
                    is SourceOfFundsOption.Kreditz -> {
                        updateSourceOfFundsPage(SourceOfFundsPage.Banking)
                    }
                }
            }
            SourceOfFundsUiEvent.OpenFinances -> {
                updateSourceOfFundsPage(page = SourceOfFundsPage.Finances)
            }
        }
    }

    /**
     * On Finances or Complete, back leaves the flow through the caller's callback. On a sub-page
     * it only returns to Finances, so going back from Banking shows Finances without calling
     * onBack.
     */
    fun onBack(onBack: () -> Unit) {
        when (uiState.value.page) {
            SourceOfFundsPage.Finances,
            SourceOfFundsPage.Complete -> onBack()
            SourceOfFundsPage.DocumentUpload,
            SourceOfFundsPage.Banking -> updateSourceOfFundsPage(SourceOfFundsPage.Finances)
        }
    }
}
