/*
 * Describes the game screen as loading, a launched game with its page content, or one of three
 * errors, each exposing a gameDisposed flag so callers can read it without matching on the
 * variant. Loading, NicknameMissing and Unknown fix that flag to false; only Success and
 * LoadingFailed take it as a constructor value.
 */
package com.valvabex.feature.game

import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchType
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

sealed interface GameUiState {
    val gameDisposed: Boolean

    data object Loading : GameUiState {
        override val gameDisposed = false
    }

    data class Success(
        val reminderSheet: PafScreenRoute.RemindersNewGameSheet?,
        val launchType: LaunchType,
        val html: String,
        val game: Game,
        val userAgent: String,
        override val gameDisposed: Boolean,
    ) : GameUiState

    sealed interface Error : GameUiState {
        val title: PafTextResource
        val message: PafTextResource
        val image: PafImageResource?
        override val gameDisposed: Boolean
            get() = false

        data class NicknameMissing(
            override val title: PafTextResource,
            override val message: PafTextResource,
            override val image: PafImageResource?,
        ) : Error

        data class Unknown(
            override val title: PafTextResource,
            override val message: PafTextResource,
            override val image: PafImageResource?,
        ) : Error

        /**
         * Overrides the Error default so that a failure reported after the page started can still
         * carry whether the game was already disposed.
         */
        data class LoadingFailed(
            override val title: PafTextResource,
            override val message: PafTextResource,
            override val image: PafImageResource?,
            override val gameDisposed: Boolean,
        ) : Error
    }
}
