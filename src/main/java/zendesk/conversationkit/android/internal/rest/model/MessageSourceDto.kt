/*
 * Serializable message source; id and sessionId accept null, while type does not.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageSourceDto(
    val id: String?,
    val type: String,
    val sessionId: String?
)
