/*
 * Serializable search result carrying only the list of games, without count or paging fields.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class GameSearchApiModel(val items: List<GameApiModel>)
