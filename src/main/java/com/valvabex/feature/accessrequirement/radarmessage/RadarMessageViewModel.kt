/*
 * Loads one inbox message by id as soon as the view model is created and exposes the result as a
 * state flow that starts at Loading and moves to Success or Error. The Success state carries a
 * reference to handleEvent, so the screen sends its accept action back through that sink.
 * Accepting marks the message accepted in the repository. All state changes after loading go
 * through updateIfSuccess, so Loading and Error states are never overwritten.
 */
package com.valvabex.feature.accessrequirement.radarmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.id.MessageId
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.inbox.InboxRepository
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Radar message screen: loads the deep-linked inbox message and lets the user accept it.
class RadarMessageViewModel @AssistedInject constructor(
    private val inboxRepository: InboxRepository,
    @Assisted id: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(messageId: String): RadarMessageViewModel
    }

    /**
     * The raw id is wrapped once, so loading and accepting use the same MessageId.
     */
    private val messageId = MessageId(id)

    private val _uiState = MutableStateFlow<RadarMessageUiState>(RadarMessageUiState.Loading)
    val uiState: StateFlow<RadarMessageUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update {
                // Any exception from getMessage turns the state into Error rather than ending the
                // coroutine with a failure.
                runCatching {
                    val message = inboxRepository.getMessage(messageId)
                    RadarMessageUiState.Success(
                        subject = message.subject,
                        body = message.body,
                        isLoading = false,
                        error = emptyPafText(),
                        isAccepted = false,
                        eventSink = ::handleEvent,
                    )
                }.getOrElse { RadarMessageUiState.Error }
            }
        }
    }

    private fun handleEvent(event: RadarMessageUiEvent) {
        when (event) {
            is RadarMessageUiEvent.AcceptMessage -> acceptMessage()
        }
    }

    private fun acceptMessage() {
        // The loading flag is set before the coroutine starts, so the screen shows progress at
        // once.
        updateIfSuccess { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                inboxRepository.updateMessage(messageId, isAccepted = true)
                updateIfSuccess { it.copy(isAccepted = true, isLoading = false) }
            } catch (e: Throwable) {
                updateIfSuccess {
                    it.copy(
                        isLoading = false,
                        error = pafTextOf(CoreR.string.error_unknown),
                    )
                }
            }
        }
    }

    /**
     * Applies stateAction only to a Success state and leaves any other state as it is.
     */
    private fun updateIfSuccess(stateAction: (RadarMessageUiState.Success) -> RadarMessageUiState.Success) {
        _uiState.update { currentState ->
            if (currentState is RadarMessageUiState.Success) {
                stateAction(currentState)
            } else {
                currentState
            }
        }
    }
}
