package com.valvabex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.theme.PafTheme

/**
 * A Composable that displays an image from any supported [PafImageResource].
 *
 * This component provides a consistent interface for displaying images from
 * various sources. It can handle remote images via Coil, local bitmaps,
 * drawable resources, image vectors or painters.
 *
 * @param source The [PafImageResource] to display.
 * @param modifier A [Modifier] for this layout.
 * @param contentDescription A string for accessibility.
 * @param alignment The alignment of the image within its bounds.
 * @param contentScale The scale to be applied to the image.
 * @param alpha The opacity of the image.
 * @param colorFilter A [ColorFilter] to apply to the image.
 */
@Composable
fun PafImage(
    source: PafImageResource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
    // Every branch passes the same modifier, alignment, contentScale, alpha and colorFilter, so
    // layout and tint do not depend on the source type. Only the Coil branch also reads load
    // options such as transform, onState, filterQuality, clipToBounds and modelEqualityDelegate
    // from the resource itself.
    when (source) {
        is PafImageResource.BitmapResource -> Image(
            bitmap = source.bitmapImage,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )

        is PafImageResource.DrawableResource -> Image(
            painter = painterResource(source.drawableRes),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )

        is PafImageResource.ImageVectorResource -> Image(
            imageVector = source.imageVector,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )

        is PafImageResource.PainterResource -> Image(
            painter = source.painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )

        is PafImageResource.CoilResource -> AsyncImage(
            model = source.model,
            contentDescription = contentDescription,
            modifier = modifier,
            transform = source.transform,
            onState = source.onState,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = source.filterQuality,
            clipToBounds = source.clipToBounds,
            modelEqualityDelegate = source.modelEqualityDelegate,
        )
    }
}

/**
 * The preview is wrapped in PafTheme because the Row reads PafTheme.spacing, which takes its value
 * from the theme.
 */
@Preview
@Composable
private fun PafImagePreview() = PafTheme {
    Row(
        modifier = Modifier.padding(PafTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The fixed 100.dp size gives ContentScale.Fit a bounded box to scale the drawable into. A
        // null contentDescription marks the image as decorative, so accessibility services give it
        // no label.
        PafImage(
            source = PafImageResource.DrawableResource(R.drawable.paf_core_ic_editor),
            modifier = Modifier.size(100.dp),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}
