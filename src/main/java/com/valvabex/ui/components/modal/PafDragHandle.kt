package com.valvabex.ui.components.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.theme.PafTheme

/**
 * Drag handle indicator that sits at the top of bottom sheets.
 * Decorative, read-only pill shown at top of bottom sheet.
 *
 * Defaults:
 * - Width: 32dp
 * - Height: 4dp
 * - Padding top: 22dp
 * - Padding bottom: 8dp
 *
 * @param modifier Modifier for the drag handle
 * @param width Width of the handle
 * @param height Height of the handle
 * @param color Handle color
 */

@Composable
fun PafDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = PafDragHandleDefaults.width,
    height: Dp = PafDragHandleDefaults.height,
    color: Color = PafDragHandleDefaults.color,
) {
    // The padding sits outside the required size, so with defaults the handle takes 32dp by 34dp
    // (22 + 4 + 8). requiredWidth and requiredHeight override the parent's constraints, so the
    // pill keeps its size when squeezed. The padding always comes from the defaults, not from the
    // parameters.
    PafSurface(
        modifier = modifier
            .padding(top = PafDragHandleDefaults.topPadding, bottom = PafDragHandleDefaults.bottomPadding)
            .requiredWidth(width)
            .requiredHeight(height),
        style = pafSurfaceStyleOf(
            surfaceColor = color,
            shape = PafTheme.shapes.xl,
        ),
        elevation = ShadowElevationStyle.Flat,
    ) {}
}
