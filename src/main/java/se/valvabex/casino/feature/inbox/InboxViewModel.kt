/*
 * Keeps the inbox screen's single state: the paged messages and the callbacks that call the
 * repository. The messages are cached in the view model scope, so collecting them again does not
 * reload them. Each row action goes through runAction, which drops calls while one is running and
 * turns any exception into a generic error.
 */
package se.valvabex.casino.feature.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.valvabex.core.id.MessageId
import com.valvabex.core.resources.R
import com.valvabex.data.inbox.InboxRepository
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InboxViewModel(
    private val inboxRepository: InboxRepository,
) : ViewModel() {

    private val _uiState: MutableStateFlow<InboxUiState> = MutableStateFlow(
        InboxUiState(
            inbox = inboxRepository.getInbox().cachedIn(viewModelScope),
            onToggleEditMode = { _uiState.update { it.copy(isEditing = !it.isEditing) } },
            onRemove = { id -> runAction { inboxRepository.deleteMessage(id) } },
            onToggleReadStatus = { id ->
                runAction {
                    // Reads the message first, then writes the opposite of its opened flag; if
                    // either call throws, runAction reports it.
                    val message = inboxRepository.getMessage(id)
                    inboxRepository.updateMessage(messageId = id, isOpened = !message.isOpened)
                }
            },
            onMarkAsUnread = { id -> runAction { inboxRepository.updateMessage(messageId = id, isOpened = false) } },
        ),
    )
    val uiState: StateFlow<InboxUiState> = _uiState.asStateFlow()

    // One action at a time; the repository reloads the list after each change.
    private fun runAction(action: suspend () -> Unit) {
        // A call made while another action runs is dropped, not queued.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            val error = try {
                action()
                null
            } catch (e: Exception) {
                InboxError(pafTextOf(R.string.error_unknown))
            }
            // A success keeps the previous error instead of clearing it, so only a new failure
            // replaces it.
            _uiState.update { it.copy(actionLoading = false, error = error ?: it.error) }
        }
    }
}
