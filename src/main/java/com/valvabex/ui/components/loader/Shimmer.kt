package com.valvabex.ui.components.loader

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import kotlin.math.max

/**
 * A [PlaceholderHighlight] implementation that creates a shimmer effect.
 *
 * This highlight uses a radial gradient centred on the top-left corner of the placeholder whose radius grows
 * with the progress.
 * The peak opacity of the shimmer can be adjusted using [progressForMaxAlpha].
 *
 * @property highlightColor The color of the shimmer highlight.
 * @property animationSpec The [InfiniteRepeatableSpec] that defines the animation for the shimmer progress.
 * @property progressForMaxAlpha The progress point at which the shimmer reaches its maximum opacity. Defaults to 0.6f.
 */
private data class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float = 0.6f,
) : PlaceholderHighlight {
    /**
     * Rises linearly to 1 at progressForMaxAlpha, then falls to 0 at progress 1. With 0.6,
     * progress 0.3 and 0.8 both give 0.5. progressForMaxAlpha must lie strictly between 0 and 1,
     * or one branch divides by zero.
     */
    override fun alpha(progress: Float): Float = if (progress <= progressForMaxAlpha) {
        lerp(0f, 1f, progress / progressForMaxAlpha)
    } else {
        val secondaryProgress = (progress - progressForMaxAlpha) / (1 - progressForMaxAlpha)
        lerp(1f, 0f, secondaryProgress)
    }

    override fun brush(
        progress: Float,
        size: Size,
    ): Brush {
        // At full progress the radius is twice the larger side of the placeholder
        val width = max(size.width, size.height)
        // Radius is never below 0.01, so at progress 0 it stays positive instead of zero. Example:
        // a 100×60 placeholder at progress 0.5 gets radius 100.
        return Brush.radialGradient(
            colors =
            listOf(
                highlightColor.copy(alpha = 0f), // first fade-in
                highlightColor,
                highlightColor.copy(alpha = 0f), // end fade-out
            ),
            center = Offset.Zero,
            radius = (width * progress * 2).coerceAtLeast(0.01f),
        )
    }
}

/**
 * A shimmer of [highlightColor] repeating with [animationSpec].
 */
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = Color.White.copy(alpha = 0.6f),
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1700, delayMillis = 200),
        repeatMode = RepeatMode.Restart,
    ),
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)
