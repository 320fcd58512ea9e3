package com.valvabex.ui.components.message

/**
 * Data holder that represents message data.
 */
interface MessageData {
    /**
     * An object with the message data.
     */
    val visuals: MessageVisuals

    /**
     * Action to be called if the message's action is triggered.
     */
    fun performAction()

    /**
     * Action to be called if the message is dismissed.
     */
    fun dismiss()
}
