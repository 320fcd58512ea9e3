/*
 * Describes a bottom-sheet navigation destination that carries one MessageId. typeMap tells
 * navigation to encode that id with its serializer, as JSON.
 */
package se.valvabex.casino.feature.inbox.message

import androidx.navigation.NavType
import com.valvabex.core.id.MessageId
import com.valvabex.core.navigation.JsonSerializableNavType
import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable

@Serializable
public data class InboxMessagePafScreen(
    val messageId: MessageId,
) : PafBottomSheetDestination {
    /**
     * typeMap is a getter, so it builds a new single-entry map on each read.
     */
    public companion object {
        // Navigation type map for the MessageId argument
        public val typeMap: Map<KType, NavType<*>>
            get() = mapOf(typeOf<MessageId>() to JsonSerializableNavType(MessageId.serializer()))
    }
}
