/*
 * Draws a 48 dp icon button on a clickable PafSurface whose content color fades with the enabled
 * state. The animated alpha is applied only to the content color derived from the legacy
 * background, so the icon dims while the background stays fully opaque. The style only picks the
 * elevation: ActionButton is flat, and any other style is almost flat.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.contentColorFor
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

@Composable
fun PafIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: PafIconButtonStyle = PafIconButtonStyle.Regular,
    content: @Composable () -> Unit
) {
    // The alpha animates toward 1 when enabled and toward 0.5 when disabled. For example, setting
    // enabled to false moves the content color's alpha from 1 down to 0.5 over the default
    // animation instead of jumping.
    val alpha: Float by animateFloatAsState(
        targetValue = if (enabled) {
            1f
        } else {
            0.5f
        },
        label = "contentAlpha"
    )
    PafSurface(
        modifier.pafMinimumComponentSize(),
        style = pafSurfaceStyleOf(PafTheme.legacyColors.background, contentColorFor(PafTheme.legacyColors.background).copy(alpha = alpha), shape = PafTheme.shapes.m),
        interaction = PafSurfaceInteraction.Clickable(
            isEnabled = enabled,
            onClick = onClick
        ),
        elevation = if (style == PafIconButtonStyle.ActionButton) {
            ShadowElevationStyle.Flat
        } else {
            ShadowElevationStyle.AlmostFlat
        }
    ) {
        // The fixed 48 dp box sets the button's inner size whatever the icon's size, and centers
        // the content inside it.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Preview(showBackground = true, name = "Icon Button - Light")
@Composable
private fun pafIconButtonsPreview() {
    PafTheme {
        PafIconButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large)
        ) {
            PafIcon(pafImageOf(Icons.Default.Add))
        }
    }
}

/**
 * Shows the ActionButton style, which differs from the regular preview only in its flat elevation.
 */
@Preview(showBackground = true, name = "Action Icon Button - Light")
@Composable
private fun pafActionIconButtonPreview() {
    PafTheme {
        PafIconButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large),
            style = PafIconButtonStyle.ActionButton
        ) {
            PafIcon(pafImageOf(Icons.Default.Add))
        }
    }
}
