/*
 * Chooses the screen body from the current GameUiState: a loader, one of three error screens, or
 * the success content, with a fade between kinds. The error screens share ErrorContent and differ
 * only in the action label and the event their button sends through eventSink: retry, set
 * nickname, or back. stateName gives the animation its content key, and uiContentTransition gives
 * its timing.
 */
package com.valvabex.feature.game

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valvabex.core.resources.R
import com.valvabex.ui.core.pafTextOf

@Composable
internal fun GameScreenContent(
    uiState: GameUiState,
    modifier: Modifier,
    backgroundColor: Color,
    eventSink: (GameUiEvent) -> Unit,
) {
    // Because contentKey is stateName, a new state of the same kind, such as one Success replacing
    // another, redraws in place. Only a change of kind, for example Loading to Success, plays the
    // fade.
    AnimatedContent(
        targetState = uiState,
        modifier = modifier,
        transitionSpec = { uiContentTransition() },
        contentKey = ::stateName,
        label = "ui content",
    ) { state ->
        when (state) {
            is GameUiState.Loading -> LoadingContent(modifier = Modifier.fillMaxSize())

            is GameUiState.Error.LoadingFailed -> ErrorContent(
                image = state.image,
                title = state.title,
                message = state.message,
                resource = pafTextOf(R.string.action_try_again),
                backgroundColor = backgroundColor,
                onClick = remember(eventSink) { { eventSink(GameUiEvent.OnRetry) } },
            )

            is GameUiState.Error.NicknameMissing -> ErrorContent(
                image = state.image,
                title = state.title,
                message = state.message,
                resource = pafTextOf(R.string.set_nickname),
                backgroundColor = backgroundColor,
                onClick = remember(eventSink) { { eventSink(GameUiEvent.OnSetNickname) } },
            )

            is GameUiState.Error.Unknown -> ErrorContent(
                image = state.image,
                title = state.title,
                message = state.message,
                resource = pafTextOf(R.string.action_back),
                backgroundColor = backgroundColor,
                onClick = remember(eventSink) { { eventSink(GameUiEvent.OnBack) } },
            )

            is GameUiState.Success -> SuccessContent(
                state = state,
                eventSink = eventSink,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

// Delayed fade-in of the new state over a short fade-out of the old one.
internal fun AnimatedContentTransitionScope<GameUiState>.uiContentTransition(): ContentTransform =
    fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith
        /**
         * The 90 ms fade-out ends just as the fade-in starts after its 90 ms delay, so the two
         * never overlap and a full switch takes 310 ms.
         */
        fadeOut(animationSpec = tween(durationMillis = 90))

/**
 * Returns one fixed key per state kind and ignores its fields. As an expression with no else, it
 * must cover every subtype, so adding a new subtype fails compilation here until it gets a key.
 */
internal fun stateName(state: GameUiState): Any = when (state) {
    is GameUiState.Loading -> "loading"
    is GameUiState.Error.NicknameMissing -> "nickname_missing"
    is GameUiState.Error.Unknown -> "unknown_error"
    is GameUiState.Success -> "success"
    is GameUiState.Error.LoadingFailed -> "loading_failed"
}
