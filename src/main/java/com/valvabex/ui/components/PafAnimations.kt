/*
 * Supplies two Compose animation states for scaling UI elements. One turns presses on an
 * interaction source into a scale that eases between 1 and 0.85. The other runs an endless pulse
 * for loading placeholders. Both return a State<Float>, so callers read the current value where
 * they apply the scale.
 */
package com.valvabex.ui.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
internal fun MutableInteractionSource.interactionControlScale(): State<Float> {
    // Each press or release updates this value and retargets the animation below, which eases
    // there with its default spring.
    val isPressed by this.collectIsPressedAsState()

    return animateFloatAsState(
        targetValue = if (isPressed) 0.85f else 1f,
        label = "Control scale"
    )
}

@Composable
internal fun rememberLoadingPlaceholderScale(modifier: Modifier = Modifier): State<Float> {
    val transition = rememberInfiniteTransition(label = "scale transition")

    // Goes from 0.98 to 1.02 over 2000 ms and then reverses, so one full grow-and-shrink cycle
    // takes 4 seconds.
    val scaleAnimation = transition.animateFloat(
        initialValue = 0.98f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale animation"
    )
    return scaleAnimation
}
