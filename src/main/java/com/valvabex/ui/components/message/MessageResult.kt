package com.valvabex.ui.components.message

/**
 * Data holder that represents the result of showing a message.
 */
enum class MessageResult {
    /**
     * Message was dismissed.
     */
    Dismissed,

    /**
     * Message action was performed.
     */
    ActionPerformed,
}
