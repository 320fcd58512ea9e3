/*
 * Inline wrapper over a string id; it is serialized and printed as the bare string.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PafId(val id: String) {
    override fun toString(): String = id
}
