/*
 * Implements the manager by pushing each message into a shared flow that collectors read as
 * messages. Both overloads end in the same emit and return the message's id.
 */
package com.valvabex.ui.components.message

import com.valvabex.ui.core.PafTextResource
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PafMessageManagerImpl : PafMessageManager {

    /**
     * Has no replay or buffer. emit suspends until every current collector takes the value, and
     * with no collector the message is dropped.
     */
    private val messageQueue = MutableSharedFlow<PafMessage>()

    override val messages: SharedFlow<PafMessage> = messageQueue.asSharedFlow()

    override suspend fun showMessage(message: PafMessage): UUID {

        messageQueue.emit(message)

        return message.id
    }

    override suspend fun showMessage(
        message: PafTextResource,
        action: PafMessageAction?,
        duration: MessageDuration,
    ): UUID {

        // Builds the message with pafMessageOf and reuses the overload above.
        return showMessage(
            message = pafMessageOf(
                message = message,
                action = action,
                duration = duration
            )
        )
    }

}
