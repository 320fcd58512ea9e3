/*
 * Holds single named design constants in small objects, plus a composable that reads the surface
 * colour as the current theme's background.
 */
package com.valvabex.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PafSizeToken {
    val MINI = 20.dp
}

object PafElevationToken {
    val THIN = 2.dp
}

object PafMotionToken {
    const val BUTTON_LOADER_PFP_SCALE = 0.8f
}

object PafRoundedCornerShape {
    val REGULAR = RoundedCornerShape(8.dp)
}

object PafThemeToken {
    @Composable
    fun surfaceColor(): Color = PafTheme.colors.background()
}
