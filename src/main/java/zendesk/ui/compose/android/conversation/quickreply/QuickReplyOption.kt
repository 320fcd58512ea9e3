/*
 * Value holder for one quick-reply choice with selection and focus flags.
 */
package zendesk.ui.compose.android.conversation.quickreply

data class QuickReplyOption(
    val id: String,
    val text: String,
    val isSelected: Boolean = false,
    val isFocused: Boolean = false
)
