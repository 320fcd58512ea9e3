/*
 * Wraps a game slug string, kept public through slug and returned unchanged by toString.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class GameSlug(val slug: String) {
    override fun toString(): String = slug
}
