/*
 * Drives the game screen by merging reminder settings, the launch result for the route's slug, a
 * page-load error and a disposed flag into one GameUiState stream. Construction starts loading
 * reminders and launching the game, and the interactors publish their results through flows that
 * combine feeds into transformState. The UI reports page failures through gameLoadingError and
 * teardown through gameDisposed. relaunchGame clears both before launching again.
 */
package com.valvabex.feature.game

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.games.model.GameLaunchErrorCode
import com.valvabex.domain.game.GameLaunchInteractor
import com.valvabex.domain.game.GameLaunchInteractorState
import com.valvabex.domain.reminders.RemindersInteractor
import com.valvabex.ui.core.PafTextResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GameViewModel(
    private val gameLaunchInteractor: GameLaunchInteractor,
    private val configEnvironment: PafConfigEnvironment,
    remindersInteractor: RemindersInteractor,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val screen = savedStateHandle.toRoute<GamePafScreen>(GamePafScreen.typeMap)
    /**
     * Holds the title and message of a failure reported by the page. While it is non-null, it
     * overrides every launch state in transformState.
     */
    private val gameLoadError = MutableStateFlow<Pair<PafTextResource, PafTextResource>?>(null)
    private val gameDisposed = MutableStateFlow(false)

    /**
     * Collection upstream starts with the first collector and lasts until viewModelScope is
     * cancelled. Loading is shown until combine emits, which waits for each of the four flows to
     * emit at least once.
     */
    private val uiState =
        combine(
            remindersInteractor.flow,
            gameLaunchInteractor.flow,
            gameLoadError,
            gameDisposed,
            ::transformState,
        ).stateIn(viewModelScope, SharingStarted.Lazily, GameUiState.Loading)

    init {
        remindersInteractor(RemindersInteractor.Params.LoadReminders)
        gameLaunchInteractor(GameLaunchInteractor.Params.LaunchGame(screen.slug))
    }

    private fun transformState(
        reminders: RemindersInteractor.ReminderState,
        gameLaunchState: GameLaunchInteractorState,
        gameLoadError: Pair<PafTextResource, PafTextResource>?,
        gameDisposed: Boolean,
    ): GameUiState {
        // A page error takes priority over the launch state. For example, a GameLaunch followed by
        // gameLoadingError shows LoadingFailed with no image until relaunchGame clears the error.
        if (gameLoadError != null) {
            return with(gameLoadError) {
                GameUiState.Error.LoadingFailed(first, second, null, gameDisposed)
            }
        }

        // Yields the new-game reminder sheet only when reminders loaded successfully and
        // afterNewGame is set. In every other case it is null, including while reminders are still
        // loading.
        val reminderSheet =
            (reminders as? RemindersInteractor.ReminderState.Success)
                ?.reminderSettings
                ?.takeIf { it.afterNewGame }
                ?.let { PafScreenRoute.RemindersNewGameSheet }

        return when (gameLaunchState) {
            is GameLaunchInteractorState.GameLaunch ->
                GameUiState.Success(
                    reminderSheet = reminderSheet,
                    launchType = gameLaunchState.type,
                    html = gameLaunchState.html,
                    game = gameLaunchState.game,
                    userAgent = configEnvironment.userAgent,
                    gameDisposed = gameDisposed,
                )
            is GameLaunchInteractorState.GameLaunchBlocked ->
                when (gameLaunchState.errorCode) {
                    GameLaunchErrorCode.NICKNAME_MISSING ->
                        GameUiState.Error.NicknameMissing(
                            title = gameLaunchState.reasonTitle,
                            message = gameLaunchState.reasonMessage,
                            image = gameLaunchState.largeImage,
                        )
                    else ->
                        GameUiState.Error.Unknown(
                            title = gameLaunchState.reasonTitle,
                            message = gameLaunchState.reasonMessage,
                            image = gameLaunchState.largeImage,
                        )
                }
            is GameLaunchInteractorState.Loading -> GameUiState.Loading
        }
    }

    fun gameDisposed() {
        gameDisposed.value = true
    }

    fun gameLoadingError(errorTitle: PafTextResource, errorMessage: PafTextResource) {
        gameLoadError.value = Pair(errorTitle, errorMessage)
    }

    fun getUiState(): StateFlow<GameUiState> = uiState

    /**
     * Resets both UI-reported flags before launching, so that the stale error no longer masks
     * whatever launch state comes next.
     */
    fun relaunchGame() {
        gameDisposed.value = false
        gameLoadError.value = null
        gameLaunchInteractor(GameLaunchInteractor.Params.LaunchGame(screen.slug))
    }
}
