/*
 * Marks a conversation as personal or group, with SerialName setting each serialized value, so
 * GROUP is written as sdkGroup.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationType {
    /**
     * A personal conversation
     */
    @SerialName("personal")
    PERSONAL,

    /**
     * A group conversation
     */
    @SerialName("sdkGroup")
    GROUP
}
