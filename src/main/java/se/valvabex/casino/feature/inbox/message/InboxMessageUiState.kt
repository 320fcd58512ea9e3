/*
 * Lists the three message sheet states. Only Success carries data: a message and a text resource
 * named error.
 */
package se.valvabex.casino.feature.inbox.message

import com.valvabex.data.inbox.model.InboxMessage
import com.valvabex.ui.core.PafTextResource

sealed interface InboxMessageUiState {
    data object Loading : InboxMessageUiState
    data object Error : InboxMessageUiState
    data class Success(
        val message: InboxMessage,
        val error: PafTextResource,
    ) : InboxMessageUiState
}
