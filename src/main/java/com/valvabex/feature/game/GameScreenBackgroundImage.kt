package com.valvabex.feature.game

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Full-width background that animates between game UI states with the default transition.
@Composable
internal fun GameScreenBackgroundImage(uiState: GameUiState) {
    // A new transition starts only when uiState is unequal to the current target; the label names
    // it in tooling.
    AnimatedContent(
        targetState = uiState,
        modifier = Modifier.fillMaxWidth(),
        label = "background image",
    ) { state ->
        BackgroundContent(state)
    }
}
