/*
 * Supplies a placeholder highlight: one solid color whose alpha tracks animation progress
 * directly.
 */
package com.valvabex.ui.components.loader

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

private data class Fade(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>
) : PlaceholderHighlight {
    override fun alpha(progress: Float): Float = progress

    /**
     * Created once, so every brush() call returns this same object, ignoring progress and size.
     */
    private val brush = SolidColor(highlightColor)
    override fun brush(progress: Float, size: Size): Brush = brush
}
