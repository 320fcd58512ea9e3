/*
 * Converts a quick-reply log entry into the immutable option list that the Compose quick-reply
 * component takes, copying each reply's id and text in their original order.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zendesk.conversationkit.android.model.MessageAction
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.compose.android.conversation.quickreply.QuickReplyOption

internal fun MessageLogEntry.QuickReply.toQuickReplyOptionList(): ImmutableList<QuickReplyOption> {
    // An entry with no replies yields an empty list.
    return replies.map { reply: MessageAction.Reply ->
        QuickReplyOption(
            reply.id,
            reply.text
        )
    }.toImmutableList()
}
