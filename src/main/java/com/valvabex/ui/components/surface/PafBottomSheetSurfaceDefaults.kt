/*
 * Holds the default elevation, shape and colour for bottom sheet surfaces. Shape and colour read
 * PafTheme, so they are composable getters usable only during composition.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.PafTheme

object PafBottomSheetSurfaceDefaults {
    val elevation = ShadowElevationStyle.Flat

    val shape: RoundedCornerShape
        /**
         * Only the top corners are rounded, using the xxl spacing value as the radius.
         */
        @Composable get() = RoundedCornerShape(
            topStart = PafTheme.spacing.xxl,
            topEnd = PafTheme.spacing.xxl
        )

    val surfaceColor: Color
        @Composable get() = PafTheme.legacyColors.backgroundGrouped
}
