package com.valvabex.ui.components.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * PafCircularLoader
 *
 * Determinate circular loading indicator.
 *
 * @param progress The progress of this progress indicator, where 1 represents the end of the
 * progress and 0 represents the start. Values outside of this range are coerced into the range.
 * @param modifier The [Modifier] to be applied to the progress indicator container. This can be used to do things like
 * change the size, or padding of this progress indicator. Please see the documentation in [Modifier] for more
 * information.
 * @param color The progress color of the progress indicator.
 * @param strokeWidth Stroke width of the progress indicator in [Dp]
 * @param trackColor The progress indicator track color.
 * @param strokeCap [StrokeCap] to apply to the ends of the progress indicator stroke.
 * @param trackGapSize Size of the gap between the active and inactive tracks.
 */
@Composable
fun PafCircularLoader(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = PafCircularLoaderDefaults.circularColor,
    strokeWidth: Dp = PafCircularLoaderDefaults.CircularStrokeWidth,
    trackColor: Color = PafCircularLoaderDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = PafCircularLoaderDefaults.CircularDeterminateStrokeCap,
    trackGapSize: Dp = PafCircularLoaderDefaults.CircularIndicatorTrackGapSize,
) =
    CircularProgressIndicator(
        progress, modifier, color, strokeWidth, trackColor, strokeCap, trackGapSize
    )

/**
 * Indeterminate PafCircularLoader
 */
@Composable
fun PafCircularLoader(
    modifier: Modifier = Modifier,
    color: Color = PafCircularLoaderDefaults.circularColor,
    strokeWidth: Dp = PafCircularLoaderDefaults.CircularStrokeWidth,
    trackColor: Color = PafCircularLoaderDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = PafCircularLoaderDefaults.CircularIndeterminateStrokeCap
) = CircularProgressIndicator(
    modifier, color, strokeWidth, trackColor, strokeCap
)
