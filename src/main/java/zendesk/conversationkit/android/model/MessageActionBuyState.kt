package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageActionBuyState {
    /**
     * A message action offered to purchase before use
     */
    OFFERED,

    /**
     * A purchased and finalized message action
     */
    PAID
}
