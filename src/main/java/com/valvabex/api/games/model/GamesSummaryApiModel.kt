/*
 * Holds the games summary response as either an Unknown case with no data or a Success carrying
 * its contents.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

sealed interface GamesSummaryApiModel {

    @Serializable
    data object Unknown: GamesSummaryApiModel

    @Serializable
    data class Success(
        val numberOfGames: Int,
        val categories: List<Category>,
        val suppliers: List<Supplier>,
    ): GamesSummaryApiModel
}
