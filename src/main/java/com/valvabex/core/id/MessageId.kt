/*
 * Wraps a message id string, which toString hands back exactly as stored.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MessageId(private val messageId: String) {
    override fun toString(): String = messageId
}
