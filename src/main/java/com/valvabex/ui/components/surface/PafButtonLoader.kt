/*
 * Shows a small indeterminate circular spinner on a rounded, theme-colored square, animating it in
 * and out as isLoading changes; a preview renders the visible state.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.theme.PafElevationToken
import com.valvabex.ui.theme.PafMotionToken
import com.valvabex.ui.theme.PafRoundedCornerShape
import com.valvabex.ui.theme.PafSizeToken
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.PafThemeToken

/**
 * A button loader.
 *
 * @param isLoading The visibility status of the loader.
 * @param modifier The [Modifier] to be applied to the loader container.
 */
@Composable
fun PafButtonLoader(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // With no transitions given, AnimatedVisibility uses its default fade and expand on enter and
    // shrink and fade on exit, and removes the content once the exit finishes.
    AnimatedVisibility(
        modifier = modifier,
        visible = isLoading,
    ) {
        // Box and spinner both use the MINI size; the scale layer shrinks the drawn square and the
        // spinner together while the measured layout size stays MINI.
        Box(
            modifier =
                Modifier
                    .size(PafSizeToken.MINI)
                    .scale(PafMotionToken.BUTTON_LOADER_PFP_SCALE)
                    .clip(PafRoundedCornerShape.REGULAR)
                    .background(PafThemeToken.surfaceColor()),
            contentAlignment = Alignment.Center,
        ) {
            // No progress value is passed, so the indicator spins indefinitely.
            CircularProgressIndicator(
                modifier = Modifier.size(PafSizeToken.MINI),
                strokeWidth = PafElevationToken.THIN,
            )
        }
    }
}

@Preview
@Composable
private fun ButtonLoaderPreview() {
    PafTheme {
        // isLoading is fixed to true so the preview shows the loader rather than an empty area.
        PafButtonLoader(isLoading = true)
    }
}
