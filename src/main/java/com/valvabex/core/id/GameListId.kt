/*
 * Wraps a game list id string, which toString returns without any change.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class GameListId(private val listId: String) {
    override fun toString(): String = listId
}
