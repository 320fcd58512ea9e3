/*
 * Defines the closed set of events the game screen sends through its event sink. Only load
 * failures carry data: a title and a message.
 */
package com.valvabex.feature.game

import com.valvabex.ui.core.PafTextResource

internal sealed interface GameUiEvent {
    data object OnBack : GameUiEvent

    data object OnDeposit : GameUiEvent

    data object OnSetNickname : GameUiEvent

    data object OnRetry : GameUiEvent

    data object OnDisposed : GameUiEvent

    data class OnGameLoadFailed(val title: PafTextResource, val message: PafTextResource) : GameUiEvent
}
