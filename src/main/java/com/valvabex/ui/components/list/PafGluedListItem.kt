/*
 * Draws a list row on a transparent PafSurface and lays out an optional leading slot, a content
 * slot and a trailing slot in one horizontal row. One MutableInteractionSource is passed both to
 * the surface and to the scale lookup, so the press scale follows the surface's own interactions.
 * Text in the content slot defaults to the theme's regular semibold style.
 */
package com.valvabex.ui.components.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.surface.interactionDefaultSurfaceScale
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

@Preview
@Composable
private fun PafActionItemPreview() {
    PafTheme {
    }
}

@Composable
fun PafGluedListItem(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    interaction: PafSurfaceInteraction = PafSurfaceInteraction.Static,
    leading: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit = {},
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit,
) {
    // The scale is read from the same source that PafSurface receives below, so the size change
    // follows that surface's presses rather than any separate state.
    val scale = interactionSource.interactionDefaultSurfaceScale()
    PafSurface(
        modifier = modifier
            .scale(scale.value)
            .pafMinimumComponentSize(),
        source = interactionSource,
        interaction = interaction,
        style = pafSurfaceStyleOf(
            Color.Transparent,
            shape = shape,
        ),
    ) {
        PafGluedListItemContent(
            leading = leading,
            trailing = trailing,
            content = content,
        )
    }
}

@Composable
private fun PafGluedListItemContent(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // spacedBy adds a small gap between every pair of children. With a leading slot, the gaps and
    // the Spacer below put three small units between leading and content, versus one unit
    // elsewhere.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
    ) {
        if (leading != null) {
            Box(
                modifier = Modifier.defaultMinSize(minHeight = PafTheme.dimensions.icon),
                contentAlignment = Alignment.CenterStart,
            ) {
                leading()
            }
            Spacer(modifier = Modifier.width(PafTheme.spacing.small))
        }

        // weight(1f) gives content all the width that leading and trailing leave, which pushes
        // trailing to the end edge.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            ProvidePafTextStyle(PafTheme.typography.regularSemibold) {
                content()
            }
        }

        // Trailing is always placed, even as the default empty lambda. The row therefore still
        // keeps one small gap before it and at least icon height.
        Box(
            modifier = Modifier.defaultMinSize(minHeight = PafTheme.dimensions.icon),
            contentAlignment = Alignment.CenterEnd,
        ) {
            trailing()
        }
    }
}
