/*
 * Builds the content of an inbox message card as a ColumnScope lambda that the card passes to its
 * surface. The row holds a mail icon, a text column and the edit actions. The subject's weight
 * shows read state. The read toggle chooses its callback from the isOpened value of the message
 * captured when the lambda was built.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mail
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/** Row shown inside an inbox message card: icon, subject, date and the edit actions. */
internal fun InboxMessageItemBody(
    editMode: Boolean,
    message: InboxMessageItem,
    onRemove: () -> Unit,
    onMarkAsUnread: () -> Unit,
    onMarkAsRead: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    // Unread messages get a bolder subject
    val subjectStyle =
        if (message.isOpened) {
            // Opened messages use the regular large style.
            PafTheme.typography.large
        } else {
            PafTheme.typography.largeSemibold
        }
    Row(
        modifier = Modifier
            .padding(PafTheme.spacing.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        PafIcon(pafImageOf(Icons.Filled.Mail))
        Spacer(Modifier.width(PafTheme.spacing.large))
        // weight(1f) gives the text column the width left after the icon, spacer and actions,
        // which keeps the actions at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = pafTextOf(message.subject),
                style = subjectStyle,
            )
            // Publication date in the ShortDateTime format, with the placeholder colour and small
            // style so it reads as secondary to the subject.
            PafText(
                text = pafTextOf(message.publishedAt.pafFormat(PafDateTimeFormat.ShortDateTime)),
                color = PafTheme.legacyColors.textPlaceholder,
                style = PafTheme.typography.small,
            )
        }
        // Actions appear only in edit mode. The toggle flips the state: an opened message calls
        // onMarkAsUnread, and an unopened one calls onMarkAsRead.
        PafInboxItemEditableActions(
            showActions = editMode,
            isOpened = message.isOpened,
            onRemove = onRemove,
            onToggleReadStatus = { if (message.isOpened) onMarkAsUnread() else onMarkAsRead() },
        )
    }
}
