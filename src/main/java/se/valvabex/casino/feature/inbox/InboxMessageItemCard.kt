package se.valvabex.casino.feature.inbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.id.MessageId
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction

/** Clickable card of an inbox message that opens the message on click. */
internal fun InboxMessageItemCard(
    onOpenItem: (MessageId) -> Unit,
    message: InboxMessageItem,
    cardStyle: PafCardStyle.Regular,
    editMode: Boolean,
    onRemove: () -> Unit,
    onMarkAsUnread: () -> Unit,
    onMarkAsRead: () -> Unit,
): @Composable RowScope.() -> Unit = {
    PafCard(
        modifier = Modifier.fillMaxWidth(),
        interaction = PafSurfaceInteraction.Clickable(
            onClick = { onOpenItem(message.messageId) },
        ),
        style = cardStyle,
        content = InboxMessageItemBody(
            editMode = editMode,
            message = message,
            onRemove = onRemove,
            onMarkAsUnread = onMarkAsUnread,
            onMarkAsRead = onMarkAsRead,
        ),
    )
}
