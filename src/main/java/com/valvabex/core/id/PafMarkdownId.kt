/*
 * Value class over a string id, serialized as that string, with toString returning it unchanged.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PafMarkdownId(val id: String) {
    override fun toString(): String = id
}
