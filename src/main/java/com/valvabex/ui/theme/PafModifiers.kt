package com.valvabex.ui.theme

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Space above a page's header content.
 */
fun Modifier.headerPadding(padding: Dp): Modifier = this.padding(top = padding)

/**
 * Space below a page's footer content.
 */
fun Modifier.footerPadding(padding: Dp): Modifier = this.padding(bottom = padding)

/**
 * Draws the shadows behind the content, in order, in the outline of [shape]: an outer shadow is the
 * shape grown by its spread, offset and blurred; an inset one is the area outside the shape shrunk
 * by its spread, offset and blurred, drawn inside the shape only.
 */
fun Modifier.boxShadow(vararg shadows: Shadow, shape: Shape): Modifier = drawBehind {
    shadows.forEach { shadow ->
        val spread = shadow.spreadRadius.toPx() * if (shadow.inset) -1 else 1
        val path = Path().apply {
            addOutline(shape.createOutline(Size(size.width + spread * 2, size.height + spread * 2), layoutDirection, this@drawBehind))
            translate(Offset(shadow.offset.x.toPx() - spread, shadow.offset.y.toPx() - spread))
            if (shadow.inset) {
                addRect(Rect(Offset.Zero, size).inflate(size.maxDimension + shadow.blurRadius.toPx()))
                fillType = PathFillType.EvenOdd
            }
        }
        val paint = Paint().apply {
            val frameworkPaint = asFrameworkPaint()
            frameworkPaint.color = shadow.color.toArgb()
            val blur = shadow.blurRadius.toPx()
            if (blur > 0f) frameworkPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        if (shadow.inset) {
            val bounds = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawBehind)) }
            clipPath(bounds) { drawIntoCanvas { it.drawPath(path, paint) } }
        } else {
            drawIntoCanvas { it.drawPath(path, paint) }
        }
    }
}
