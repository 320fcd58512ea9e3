package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * Constant names double as serialized values, so renaming one changes what decodes.
 */
@Serializable
enum class MessageItemSize {
    /**
     * S - M
     */
    COMPACT,

    /**
     * M - L
     */
    LARGE
}
