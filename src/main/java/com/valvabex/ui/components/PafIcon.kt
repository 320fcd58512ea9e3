package com.valvabex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * Represents an icon shown to the user based:
 *
 * 1. [contentDescription] is a semantic description of image for accessibility services. it's null
 * by default if not specified, no semantics will be added for talk back, nothing will be spoken
 * when developer uses talk back service. Use [PafIcon] for decoration image. In case, it describes
 * the image, then specify [contentDescription] in your component.
 *
 * 2. [Modifier] modifier to be applied to the PafIcon.
 *
 * 3. [color] color to apply to icon using [ColorFilter.tint]. Pass in
 * [Color.Unspecified] if you want not to tint your image.
 *
 * 4. [size] size of the icon.
 * You can customize [PafIconSize] by yourself, with your own calculation provider on your side; default value set on [PafIconSize.Normal]
 *
 * @param source [PafImageResource] to draw.
 */
@Suppress("ModifierMissing")
@Composable
public fun PafIcon(
    source: PafImageResource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = LocalPafContentColor.current,
    size: PafIconSize = PafIconSize.Normal,
) {
    // Turned off when a Coil request fails, which hides the icon.
    val isVisible = remember(if (source is PafImageResource.CoilResource) source.model else source) {
        mutableStateOf(true)
    }

    // Each source kind maps to one painter. A PainterResource's painter is used as given.
    val painter: Painter = when (source) {
        is PafImageResource.DrawableResource -> painterResource(id = source.drawableRes)
        is PafImageResource.BitmapResource -> remember(source.bitmapImage) {
            BitmapPainter(source.bitmapImage)
        }
        is PafImageResource.ImageVectorResource -> rememberVectorPainter(image = source.imageVector)
        is PafImageResource.PainterResource -> source.painter
        is PafImageResource.CoilResource -> {
            // On an Error state the icon is hidden. The caller's onState still receives every
            // state, including that error.
            rememberAsyncImagePainter(
                model = source.model,
                transform = source.transform,
                onState = {
                    if (it is AsyncImagePainter.State.Error) isVisible.value = false
                    source.onState?.invoke(it)
                },
                filterQuality = source.filterQuality,
                modelEqualityDelegate = source.modelEqualityDelegate,
            )
        }
    }
    // Color.Unspecified disables tinting. The filter is remembered per color so it is rebuilt only
    // when the color changes.
    val colorFilter = remember(color) {
        if (color == Color.Unspecified) null else ColorFilter.tint(color)
    }

    // Without a description, no semantics node is added and accessibility services skip the icon.
    // With one, it is announced with the Image role.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // While hidden, no Box is emitted, so the icon takes no layout space and exposes no semantics.
    if (isVisible.value) {
        // The size is applied before paint, so the painter is scaled into that box with
        // ContentScale.Fit, which keeps the aspect ratio. For example, a 48x24 image in a 24x24
        // box is drawn at 24x12 and centred.
        Box(
            modifier = modifier
                .size(size.size.dp)
                .toolingGraphicsLayer()
                .paint(
                    painter = painter,
                    contentScale = ContentScale.Fit,
                    colorFilter = colorFilter,
                )
                .then(semantics),
        )
    }
}

@Composable
@PreviewLightDark
private fun PafImagePreview() {
    PafTheme {
        Row {
            // Renders every PafIconSize with the same drawable so sizes and tints can be compared
            // side by side.
            listOf(
                PafIconSize.Small,
                PafIconSize.Normal,
                PafIconSize.Large,
            ).forEach { iconSize ->
                val imageResource = PafImageResource.DrawableResource(
                    R.drawable.ic_award,
                )
                Row {
                    PafIcon(
                        imageResource,
                        contentDescription = "PafIcon for Display",
                        color = Color.Unspecified,
                        size = iconSize,
                    )
                    PafIcon(
                        imageResource,
                        contentDescription = "PafIcon for Error",
                        color = PafTheme.legacyColors.error,
                        size = iconSize,
                    )
                    PafIcon(
                        imageResource,
                        contentDescription = "PafIcon for Primary",
                        color = PafTheme.legacyColors.primary,
                        size = iconSize,
                    )
                    PafIcon(
                        imageResource,
                        contentDescription = "PafIcon for Primary Container",
                        color = PafTheme.legacyColors.primary,
                        size = iconSize,
                    )
                }
            }
        }
    }
}
