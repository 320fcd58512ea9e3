/*
 * Describes an image source as one of five variants: a model loaded through Coil with its painter
 * options, a drawable resource id, a ready Painter, an ImageBitmap or an ImageVector. Because the
 * interface is sealed, a when over it can cover every variant without an else branch.
 */
package com.valvabex.ui.core

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import coil.compose.DefaultModelEqualityDelegate

sealed interface PafImageResource {
    /**
     * Data-class equality includes the transform and onState function values, so two instances are
     * equal only when they hold the same function objects.
     */
    data class CoilResource(
        val model: Any,
        val filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
        val clipToBounds: Boolean = true,
        val modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
        val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
        val onState: ((AsyncImagePainter.State) -> Unit)? = null,
    ) : PafImageResource

    data class DrawableResource(
        val drawableRes: Int
    ) : PafImageResource


    data class PainterResource(
        val painter: Painter
    ) : PafImageResource

    data class BitmapResource(
        val bitmapImage: ImageBitmap
    ) : PafImageResource

    data class ImageVectorResource(
        val imageVector: ImageVector
    ) : PafImageResource
}
