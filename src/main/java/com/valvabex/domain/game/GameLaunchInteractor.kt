/*
 * Turns a launch request for a game slug into a stream of states: Loading first, then either a
 * launch result or a blocked state. Through PafInteractor, each new Params restarts the flow with
 * transformLatest, which cancels a launch still in progress. The game is fetched before the launch
 * is posted. Any exception from either call is logged and turned into a generic blocked state, so
 * an error ends the flow with a state instead of failing it.
 */
package com.valvabex.domain.game

import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.core.resources.R
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameLaunch
import com.valvabex.data.games.model.GameLaunchErrorCode
import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.pafTextOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class GameLaunchInteractor(
    private val gameRepository: GamesRepository,
) : PafInteractor<GameLaunchInteractor.Params, GameLaunchInteractorState>() {

    sealed interface Params {
        /**
         * Identifies the game both for loading its details and for posting the launch.
         */
        data class LaunchGame(val slug: GameSlug) : Params
    }

    override fun createObservable(params: Params): Flow<GameLaunchInteractorState> = flow {
        when (params) {
            is Params.LaunchGame -> {
                try {
                    emit(GameLaunchInteractorState.Loading)
                    // Fetched first so its artwork and background can decorate a forbidden result;
                    // if this call throws, the launch is never posted.
                    val game: Game = gameRepository.getGame(params.slug)
                    val gameLaunch: GameLaunch = gameRepository.postGameLaunch(params.slug)
                    // Used as a value, so this when must cover every GameLaunch subtype.
                    val interactorState = when (gameLaunch) {
                        is GameLaunch.Forbidden -> {
                            // Game launch has been blocked hence
                            // prepare [GameLaunchBlocked]
                            GameLaunchInteractorState.GameLaunchBlocked(
                                reasonTitle = gameLaunch.errorCode.text,
                                reasonMessage = pafTextOf(gameLaunch.errorMessage),
                                errorCode = gameLaunch.errorCode,
                                thumbnail = game.thumbnail.square(ThumbnailResize.None),
                                largeImage = game.thumbnail.portrait(ThumbnailResize.None),
                                background = game.background,
                            )
                        }
                        is GameLaunch.Success -> {
                            GameLaunchInteractorState.GameLaunch(
                                type = gameLaunch.type,
                                url = gameLaunch.url,
                                html = gameLaunch.html,
                                game = game,
                            )
                        }
                    }
                    emit(interactorState)
                } catch (exception: Exception) {
                    Timber.d(exception, "Failed to launch game")
                    // The game may not have loaded, so the fallback has no images, an empty
                    // background and the UNKNOWN error code.
                    emit(
                        GameLaunchInteractorState.GameLaunchBlocked(
                            reasonTitle = pafTextOf(R.string.error_title_unknown),
                            reasonMessage = pafTextOf(R.string.error_unknown),
                            errorCode = GameLaunchErrorCode.UNKNOWN,
                            thumbnail = null,
                            largeImage = null,
                            background = "",
                        )
                    )
                }
            }
        }
    }
}
