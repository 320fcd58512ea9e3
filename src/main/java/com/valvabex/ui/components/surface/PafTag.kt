/*
 * Draws a tag as a row that puts caller content between optional leading and trailing slots, all
 * inside PafSurface. If onClick is set, the surface becomes a selectable button that carries the
 * selected and enabled flags; otherwise it stays static. A press-scale animation is added only
 * when the tag is clickable and its elevation style is not Flat.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.PafTheme

@Composable
public fun PafTag(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    selected: Boolean = true,
    style: ShadowElevationStyle = PafTagDefaults.elevation,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {

    // The scale reads the same interaction source that is handed to PafSurface, so presses the
    // surface records drive the shrink animation.
    val scaleValue: Modifier = if (style != ShadowElevationStyle.Flat && onClick != null) {
        val scaleAnimation by source.interactionSmallSurfaceScale()
        Modifier.scale(scaleAnimation)
    } else Modifier

    // Content padding comes from the theme's large spacing, and items are centred on both axes.
    @Composable
    fun actualContent(): Unit = Row(
        modifier = Modifier.padding(PafTheme.spacing.large),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading and trailing slots are drawn at 60% opacity, while content stays fully opaque.
        if (leading != null) Box(Modifier.alpha(0.6f), contentAlignment = Alignment.TopStart) { leading() }
        content()
        if (trailing != null) Box(Modifier.alpha(0.6f), contentAlignment = Alignment.TopStart) { trailing() }
    }

    // Because the scale is chained after the caller's modifier, it applies on top of any size or
    // padding the caller set.
    PafSurface(
        modifier.then(scaleValue), PafTagDefaults.surfaceStyle(),
        source,
        if (onClick == null) PafSurfaceInteraction.Static else PafSurfaceInteraction.Selectable(
            isSelected = selected,
            isEnabled = enabled,
            role = Role.Button,
            onClick = onClick,
        ),
        elevation = style,
    ) { actualContent() }

}

/**
 * These previews wrap the tag in PafTheme in both the light and dark variants.
 */
@PreviewLightDark
@Composable
private fun PafTagPreview(
    modifier: Modifier = Modifier,
) = PafTheme {
}

@PreviewLightDark
@Composable
private fun PafTagWithIconPreview(
    modifier: Modifier = Modifier,
) = PafTheme {
}
