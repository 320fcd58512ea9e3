/*
 * Models a game launch result as one of two serializable cases: a successful launch or a refusal
 * with an error.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface GameLaunchApiModel {

    @Serializable
    data class Success(
        @Serializable(with = LaunchTypeSerializer::class)
        val type: LaunchTypeApiModel,
        val url: String,
        val html: String
    ) : GameLaunchApiModel

    @Serializable
    data class Forbidden(
        val errorCode: GameLaunchErrorCodeApiModel,
        val errorMessage: String
    ) : GameLaunchApiModel

}
