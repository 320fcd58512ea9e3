/*
 * Enumerates the reasons a game launch can be refused, read through a custom serializer.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable(with = GameLaunchErrorCodeApiModelSerializer::class)
enum class GameLaunchErrorCodeApiModel {
    BLOCKED,
    GEO_BLOCKED,
    MAINTENANCE,
    NICKNAME_MISSING,
    ACTIVE_GAMING_FREEZE,
    UNKNOWN
}
