/*
 * Serializable page of bingo games, with a total count and a next-page flag.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class BingoGameListApiModel(
    val items: List<BingoGameApiModel>,
    val totalCount: Int,
    val hasNextPage: Boolean,
)
