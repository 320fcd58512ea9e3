/*
 * Animates between UI states and draws the background image only in Success; every other state
 * draws nothing here.
 */
package com.valvabex.feature.game

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafImage

@Composable
fun BackgroundImageContent(uiState: GameUiState) {
    // There is no contentKey, so any state change, even between two Success values, animates.
    AnimatedContent(targetState = uiState, label = "background image") { state ->
        state.let { uiState ->
            when (uiState) {
                is GameUiState.Success -> PafImage(source = uiState.backgroundImage, null)
                else -> Unit
            }
        }
    }
}
