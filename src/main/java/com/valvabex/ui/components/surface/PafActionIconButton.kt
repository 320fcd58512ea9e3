/*
 * Draws a caller-supplied icon in a 48dp centred box on a transparent, flat, clickable PafSurface.
 * When disabled, the icon colour fades to half alpha through an animation. The theme colour and
 * medium shape are read at call time.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

@Composable
fun PafActionIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: PafIconButtonStyle = PafIconButtonStyle.Regular,
    color: Color = PafTheme.legacyColors.text,
    shape: Shape = PafTheme.shapes.m,
    icon: @Composable () -> Unit
) {
    // Animating between 1 and 0.5 makes toggling enabled fade over several frames instead of
    // snapping; only contentColor uses this value.
    val contentAlpha by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.5f,
        label = "contentAlpha"
    )

    // The surface colour stays transparent, so the animated content alpha is the only visual cue
    // for the disabled state; the same enabled flag also goes to the click interaction.
    PafSurface(
        modifier = modifier.pafMinimumComponentSize(),
        style = pafSurfaceStyleOf(
            surfaceColor = Color.Transparent,
            contentColor = color.copy(alpha = contentAlpha),
            shape = shape
        ),
        interaction = PafSurfaceInteraction.Clickable(
            isEnabled = enabled,
            onClick = onClick
        ),
        elevation = ShadowElevationStyle.Flat
    ) {
        // The fixed 48dp box centres icons of any smaller size, e.g. the 24dp preview box gets
        // 12dp on every side.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
    }
}

@Composable
private fun PafActionIconButtonPreview() {
    // The theme wrapper is required because the button's defaults read PafTheme.legacyColors and
    // PafTheme.shapes.
    PafTheme {
        PafActionIconButton(onClick = {}) {
            Box(modifier = Modifier.size(24.dp))
        }
    }
}
