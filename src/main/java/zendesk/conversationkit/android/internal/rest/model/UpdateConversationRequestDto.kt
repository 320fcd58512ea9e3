/*
 * Kotlinx-serializable model holding a ClientDto and optional metadata, null by default; the Any
 * values need a contextual serializer registered at runtime.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable 
internal data class UpdateConversationRequestDto(
    val client: ClientDto,
    val metadata: Map<String, @Contextual Any>? = null
)
