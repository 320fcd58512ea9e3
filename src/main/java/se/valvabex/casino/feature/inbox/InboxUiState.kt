package se.valvabex.casino.feature.inbox

import androidx.paging.PagingData
import com.valvabex.core.id.MessageId
import com.valvabex.data.inbox.model.InboxMessageItem
import kotlinx.coroutines.flow.Flow

/**
 * State of the inbox list: the paged messages, edit mode, a pending row action and the last error.
 */
data class InboxUiState(
    val inbox: Flow<PagingData<InboxMessageItem>>,
    val error: InboxError? = null,
    val isEditing: Boolean = false,
    val actionLoading: Boolean = false,
    val onToggleEditMode: () -> Unit = {},
    val onRemove: (MessageId) -> Unit = {},
    val onToggleReadStatus: (MessageId) -> Unit = {},
    val onMarkAsUnread: (MessageId) -> Unit = {},
)
