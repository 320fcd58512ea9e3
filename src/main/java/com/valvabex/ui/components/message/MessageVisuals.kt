package com.valvabex.ui.components.message

/**
 * An object with the message data.
 */
interface MessageVisuals {
    /**
     * Text that will be displayed in the message.
     */
    val message: String

    /**
     * If not null, will be displayed as a message action.
     */
    val actionLabel: String?

    /**
     * If true, a dismiss action will be shown.
     */
    val withDismissAction: Boolean

    /**
     * Duration that the message will be displayed on the screen before it times out.
     */
    val duration: MessageDuration
}
