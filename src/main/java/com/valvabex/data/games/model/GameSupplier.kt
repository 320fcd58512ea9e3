/*
 * Holds a game supplier as a slug and a name, both plain strings.
 */
package com.valvabex.data.games.model

data class GameSupplier(
    val slug: String,
    val name: String
)
