/*
 * Serializable activity payload holding only a type string, which decoding requires because it has
 * no default.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDataDto(
    val type: String
)
