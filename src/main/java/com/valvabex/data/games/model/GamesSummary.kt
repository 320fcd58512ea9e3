/*
 * Bundles a game count with lists of categories and suppliers.
 */
package com.valvabex.data.games.model

data class GamesSummary(
    val numberOfGames: Int,
    val categories: List<GameCategory>,
    val suppliers: List<GameSupplier>
)
