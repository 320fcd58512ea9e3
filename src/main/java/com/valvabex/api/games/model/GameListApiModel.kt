/*
 * Serializable page of games; total count and next-page flag may be missing.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class GameListApiModel(val items: List<GameApiModel>, val totalCount: Int? = null, val hasNextPage: Boolean? = null)
