/*
 * Describes what a GameLaunchInteractor consumer receives: Loading while work is under way,
 * GameLaunch with what is needed to open the game, or GameLaunchBlocked explaining why it cannot
 * start.
 */
package com.valvabex.domain.game

import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameLaunchErrorCode
import com.valvabex.data.games.model.LaunchType
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

sealed interface GameLaunchInteractorState {
    data object Loading : GameLaunchInteractorState
    data class GameLaunch(
        val type: LaunchType,
        val url: String,
        val html: String,
        val game: Game,
    ) : GameLaunchInteractorState
    /**
     * Images are null and the background is empty when the launch failed with an exception.
     */
    data class GameLaunchBlocked(
        val reasonTitle: PafTextResource,
        val reasonMessage: PafTextResource,
        val errorCode: GameLaunchErrorCode,
        val thumbnail: PafImageResource?,
        val largeImage: PafImageResource?,
        val background: String,
    ) : GameLaunchInteractorState
}
