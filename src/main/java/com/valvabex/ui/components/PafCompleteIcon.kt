/*
 * Draws a plain circular surface filled with the theme's background colour, with an almost flat
 * shadow. The content lambda is empty, so only the filled circle and its shadow show. Its size
 * comes wholly from the caller's modifier; the preview gives it 100 dp inside 20 dp of padding.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.theme.PafTheme

@Composable
internal fun PafCompleteIcon(
    modifier: Modifier = Modifier
) {
    PafSurface(
        modifier = modifier,
        style = pafSurfaceStyleOf(
            surfaceColor = PafTheme.legacyColors.background,
            shape = CircleShape
        ),
        elevation = ShadowElevationStyle.AlmostFlat,
    ) {

    }
}

@Preview
@Composable
private fun PafCompleteIconPreview() {
    PafTheme {
        Box(modifier = Modifier.padding(20.dp)) {
            PafCompleteIcon(
                modifier = Modifier.size(100.dp)
            )
        }
    }
}
