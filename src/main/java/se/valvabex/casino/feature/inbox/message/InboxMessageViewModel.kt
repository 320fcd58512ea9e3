/*
 * Loads one inbox message and marks it as opened when the screen's view model is created, exposing
 * the result as a state flow that starts in Loading. Two coroutines run side by side: one fetches
 * the message and moves the state to Success or Error, the other records the opened flag. That
 * second coroutine only adds an error text to a Success state.
 */
package se.valvabex.casino.feature.inbox.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.valvabex.core.resources.R
import com.valvabex.data.inbox.InboxRepository
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InboxMessageViewModel(
    private val inboxRepository: InboxRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Decoded from the navigation route on first use, which happens inside a launched coroutine,
     * so a decoding failure reaches that coroutine's exception handler.
     */
    private val messageId by lazy {
        savedStateHandle.toRoute<InboxMessagePafScreen>(InboxMessagePafScreen.typeMap).messageId
    }

    private val _uiState = MutableStateFlow<InboxMessageUiState>(InboxMessageUiState.Loading)
    val uiState: StateFlow<InboxMessageUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _uiState.value = InboxMessageUiState.Error
            },
        ) {
            val message = inboxRepository.getMessage(messageId)
            _uiState.value = InboxMessageUiState.Success(
                message = message,
                error = emptyPafText(),
            )
        }

        // Runs concurrently with the fetch above; neither waits for the other.
        markMessageAsRead()
    }

    private fun markMessageAsRead() {
        // A failed update only surfaces while the state is Success; if the fetch has not finished
        // yet, the failure is dropped.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _uiState.update { state ->
                    when (state) {
                        is InboxMessageUiState.Success ->
                            state.copy(
                                error = pafTextOf(
                                    R.string.error_unknown,
                                ),
                            )

                        is InboxMessageUiState.Error,
                        is InboxMessageUiState.Loading,
                        -> state
                    }
                }
            },
        ) {
            inboxRepository.updateMessage(
                messageId = messageId,
                isOpened = true,
            )
        }
    }
}
