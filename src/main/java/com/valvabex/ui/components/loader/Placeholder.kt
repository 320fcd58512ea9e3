package com.valvabex.ui.components.loader

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.takeOrElse
import com.valvabex.ui.theme.PafTheme

/**
 * The highlight drawn over a visible placeholder, driven by a progress from 0 to 1 that
 * [animationSpec] repeats.
 */
interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun brush(progress: Float, size: Size): Brush

    fun alpha(progress: Float): Float

    companion object
}

/**
 * While [visible], draws a [color] block in [shape] (the theme's ultradimmed colour and small
 * shape when unset) with the [highlight] over it, in place of the content.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    if (!visible) return@composed this
    val placeholderColor = color.takeOrElse { PafTheme.colors.ultradimmed() }
    val placeholderShape = shape ?: PafTheme.shapes.s
    val spec = highlight?.animationSpec
    val progress = if (spec != null) {
        rememberInfiniteTransition(label = "placeholder").animateFloat(0f, 1f, spec, label = "progress").value
    } else {
        0f
    }
    drawWithContent {
        val outline = placeholderShape.createOutline(size, layoutDirection, this)
        drawOutline(outline, placeholderColor)
        if (highlight != null) {
            drawOutline(outline, highlight.brush(progress, size), alpha = highlight.alpha(progress))
        }
    }
}

/**
 * A shimmering placeholder over the content while [visible].
 */
fun Modifier.shadowLoader(visible: Boolean): Modifier =
    placeholder(visible = visible, highlight = PlaceholderHighlight.shimmer())
