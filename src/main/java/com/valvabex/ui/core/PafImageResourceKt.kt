/*
 * Builds PafImageResource variants through pafImageOf overloads chosen by argument type, plus
 * extension forms on Int and ImageVector. Each returns the concrete variant, so callers keep its
 * specific type. The file-level JvmName fixes the Java class that holds these functions as
 * PafImageResourceKt.
 */
@file:JvmName("PafImageResourceKt")

package com.valvabex.ui.core

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import coil.compose.DefaultModelEqualityDelegate
import coil.request.ImageRequest

fun pafImageOf(
    imageVector: ImageVector
): PafImageResource.ImageVectorResource {
    return PafImageResource.ImageVectorResource(
        imageVector = imageVector
    )
}
fun pafImageOf(
    bitmapImage: ImageBitmap
): PafImageResource.BitmapResource {
    return PafImageResource.BitmapResource(
        bitmapImage = bitmapImage
    )
}
fun pafImageOf(
    drawableRes: Int
): PafImageResource.DrawableResource {
    return PafImageResource.DrawableResource(
        drawableRes = drawableRes
    )
}
/**
 * On the JVM this extension compiles to a static pafImageOf(int), the same signature as the Int
 * overload above, so a separate JVM name avoids a declaration clash; Kotlin callers still write
 * pafImageOf.
 */
@JvmName("drawableResPafImageOf")
fun @receiver:DrawableRes Int.pafImageOf(): PafImageResource.DrawableResource {
    return PafImageResource.DrawableResource(drawableRes = this)
}
/**
 * Renamed for the same reason: its JVM signature would otherwise equal that of
 * pafImageOf(ImageVector).
 */
@JvmName("imageVectorPafImageOf")
fun ImageVector.pafImageOf(): PafImageResource.ImageVectorResource {
    return PafImageResource.ImageVectorResource(imageVector = this)
}
fun pafImageOf(
    painter: Painter
): PafImageResource.PainterResource {
    return PafImageResource.PainterResource(
        painter = painter
    )
}
/**
 * Wraps a Coil [ImageRequest] as an image resource.
 *
 * Example:
 * ```
 *  pafImageOf(model = ImageRequest.Builder(LocalContext.current).data(haiku.iconUrl).crossfade(true).build())
 * ```
 */
fun pafImageOf(
    model: ImageRequest,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
): PafImageResource.CoilResource {

    // Forwards each argument unchanged; the defaults match CoilResource's own, and the
    // ImageRequest is stored in its model field typed Any.
    return PafImageResource.CoilResource(
        model=model ,
        filterQuality=filterQuality,
        clipToBounds=clipToBounds,
        modelEqualityDelegate= modelEqualityDelegate,
        transform = transform,
        onState = onState)
}
