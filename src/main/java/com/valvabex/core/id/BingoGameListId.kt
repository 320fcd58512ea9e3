/*
 * Types a bingo game list id string, keeping it apart from GameListId.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class BingoGameListId(private val listId: String) {
    override fun toString(): String = listId
}
