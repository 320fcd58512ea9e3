package com.valvabex.ui.components.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.PafTheme

/**
 * PafCircularLoader defaults
 */
object PafCircularLoaderDefaults {

    /**
     * Also used as CircularStrokeWidth, so changing it resizes the default stroke.
     */
    private val TrackThickness = 4.dp
    /**
     * Exposed as CircularIndicatorTrackGapSize; equal to the stroke width at 4.dp.
     */
    private val ActiveTrackSpace = 4.dp

    /**
     * Default size for the progress indicator
     */
    val Size: Dp = 48.dp

    /**
     * Default circular stroke width.
     */
    val CircularStrokeWidth: Dp = TrackThickness

    /**
     * Default [StrokeCap] for the determinate circular progress indicator.
     */
    val CircularDeterminateStrokeCap: StrokeCap = StrokeCap.Round

    /**
     * Default size for the gap between the indicator and the inactive track in the circular indicator
     */
    val CircularIndicatorTrackGapSize: Dp = ActiveTrackSpace

    /**
     * Default [StrokeCap] for the indeterminate circular progress indicator.
     */
    val CircularIndeterminateStrokeCap: StrokeCap = StrokeCap.Round

    /**
     * The default color of the circular progress indicator, used for both the filled active indicator, and the
     * transition track when the value of the progress indicator changes.
     */
    val circularColor: Color
        /**
         * Reads the theme through a composable getter, so it can only be read during composition.
         */
        @Composable get() = PafTheme.legacyColors.primary

    /**
     * The default color for the circular progress indicator's inactive (background) track during determinate progress.
     */
    val circularDeterminateTrackColor: Color
        @Composable get() = Color.Transparent

    /**
     * The default color for the circular progress indicator's inactive (background) track in the indeterminate state.
     */
    val circularIndeterminateTrackColor: Color
        /**
         * Transparent, so only the moving arc shows while progress is unknown.
         */
        @Composable get() = Color.Transparent
}
