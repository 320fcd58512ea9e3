/*
 * Outcome of launching a game: Success carries type, url and html, while Forbidden carries an
 * error code and message.
 */
package com.valvabex.data.games.model

sealed interface GameLaunch {
    data class Success(val type: LaunchType, val url: String, val html: String) : GameLaunch

    data class Forbidden(val errorCode: GameLaunchErrorCode, val errorMessage: String) : GameLaunch
}
