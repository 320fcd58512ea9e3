/*
 * Builds a dialog container: an outer Box clamps the caller's width to the dialog bounds and
 * labels the pane for accessibility. An inner PafSurface then draws the theme background,
 * extra-large shape and important shadow elevation around the caller's content.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.theme.PafTheme

/**
 * Lower width bound; narrower content is still laid out at least this wide.
 */
val DialogMinWidth: Dp = 280.dp
/**
 * Upper width bound; wider requests are clamped down to this value.
 */
val DialogMaxWidth: Dp = 560.dp

// Dialog container: width kept between DialogMinWidth and DialogMaxWidth and
// exposed to accessibility services as a pane titled "Dialog".
@Composable
fun PafDialogSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // propagateMinConstraints passes the Box's minimum width down to the surface, so the surface
    // is never narrower than 280dp even when its content is.
    Box(
        modifier = modifier
            .sizeIn(minWidth = DialogMinWidth, maxWidth = DialogMaxWidth)
            .semantics {
                paneTitle = "Dialog"
            },
        propagateMinConstraints = true,
        contentAlignment = Alignment.TopStart,
    ) {
        // Colour and shape are read from PafTheme during composition, so they follow the current
        // theme.
        PafSurface(
            style = pafSurfaceStyleOf(
                surfaceColor = PafTheme.legacyColors.background,
                shape = PafTheme.shapes.xl,
            ),
            elevation = ShadowElevationStyle.Important,
        ) {
            content()
        }
    }
}
