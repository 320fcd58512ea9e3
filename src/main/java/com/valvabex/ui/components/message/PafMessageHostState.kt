/*
 * Shows one message at a time and suspends each caller until that message is dismissed or its
 * action is performed. A mutex makes callers take turns. The message being shown is kept in
 * Compose state so a host composable can draw it. That host ends the wait by calling dismiss or
 * performAction on the data it reads.
 */
package com.valvabex.ui.components.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PafMessageHostState {

    /**
     * A second showMessage call waits here until the first caller's message has resolved and been
     * cleared.
     */
    private val mutex = Mutex()
    var currentMessageData by mutableStateOf<MessageData?>(null)
        private set

    suspend fun showMessage(visuals: MessageVisuals): MessageResult = mutex.withLock {
        try {
            // Stays suspended until dismiss or performAction resumes it. Cancelling the caller
            // also ends the wait.
            suspendCancellableCoroutine { continuation ->
                currentMessageData = SnackbarDataImpl(visuals, continuation)
            }
        } finally {
            // Runs on both resume and cancellation, so the host stops showing a message once
            // nobody is waiting on it.
            currentMessageData = null
        }
    }

    /**
     * With no action label the duration defaults to Short. A label such as "Undo" makes it
     * Indefinite.
     */
    suspend fun showMessage(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: MessageDuration =
            if (actionLabel == null) MessageDuration.Short else MessageDuration.Indefinite,
    ): MessageResult = showMessage(MessageVisualsImpl(message, actionLabel, withDismissAction, duration))

    data class MessageVisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: MessageDuration,
    ) : MessageVisuals

    data class SnackbarDataImpl(
        override val visuals: MessageVisuals,
        private val continuation: CancellableContinuation<MessageResult>,
    ) : MessageData {
        override fun dismiss() {
            // The isActive check lets only the first of dismiss or performAction resume the
            // caller. Later calls, or calls after cancellation, do nothing.
            if (continuation.isActive) continuation.resume(MessageResult.Dismissed)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(MessageResult.ActionPerformed)
        }
    }
}
