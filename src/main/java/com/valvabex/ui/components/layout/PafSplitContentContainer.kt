package com.valvabex.ui.components.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.icons.PafIcons
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Clickable container that places an optional [leading] slot, the main [content] slot filling the remaining space
 * and an optional [trailing] slot in a single row.
 *
 * @param content Slot composable containing the main content.
 * @param modifier Modifier to be applied to the container.
 * @param leading Slot composable containing the leading content.
 * @param trailing Slot composable containing the trailing content.
 * @param onClick Callback triggered on click of the container, defaults to an empty lambda.
 * @param interactionSource MutableInteractionSource used to apply interactions to the container, defaults to a new instance.
 * @param backgroundColor Background color of the container, defaults to [PafTheme.legacyColors.background].
 *
 * The container has three distinct regions:
 * - **Leading Content**: Placed on the far left, used for elements like icons or images that represent the starting visual cue.
 * - **Main Content**: The central area that dynamically fills the remaining space between the leading and trailing content. This section is always present and typically holds the primary components like text elements.
 * - **Trailing Content**: Positioned on the far right, this area typically contains actions or small UI elements like buttons or icons.
 *
 * The container uses the provided components to arrange the layout efficiently, ensuring proper alignment, padding, and spacing between elements.
 * It also allows for interaction handling through the [onClick] callback, enabling responsiveness to user actions.
 */
@Composable
fun PafSplitContentContainer(
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable BoxScope.() -> Unit)? = null,
    trailing: (@Composable BoxScope.() -> Unit)? = null,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    backgroundColor: Color = PafTheme.legacyColors.background,
) {
    // The whole surface is always clickable, even when onClick is the default empty lambda. The
    // caller's interactionSource is passed through so the caller can observe the press state.
    PafSurface(
        modifier = modifier,
        style = pafSurfaceStyleOf(
            surfaceColor = backgroundColor,
            shape = PafTheme.shapes.l,
        ),
        source = interactionSource,
        interaction = PafSurfaceInteraction.Clickable(
            onClick = onClick,
        ),
    ) {
        // The two padding calls add up to medium above and below, xl at the start and medium at
        // the end. Changing one call shifts only its own edges, because each call sets the other
        // edges to zero.
        Row(
            modifier = Modifier
                .padding(
                    vertical = PafTheme.spacing.medium,
                    horizontal = 0.dp,
                )
                .padding(
                    start = PafTheme.spacing.xl,
                    end = PafTheme.spacing.medium,
                    top = 0.dp,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading slot is left out entirely when null, so spacedBy adds no small gap
            // before the main content.
            if (leading != null) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    content = leading,
                )
            }

            // The weight makes this Box take all the width left after the leading and trailing
            // Boxes are measured. That keeps the trailing slot against the end edge even when the
            // content is short.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
                content = content,
            )

            // Leaving out a null trailing slot means no gap is added after the main content
            // either.
            if (trailing != null) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    content = trailing,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PafSplitContentContainerPreview() {
    PafTheme {
        PafSplitContentContainer(
            content = {
                PafText(
                    text = pafTextOf("Content"),
                )
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PafSplitContentContainerIncludingLeadingPreview() {
    PafTheme {
        PafSplitContentContainer(
            leading = { PafIcon(source = PafIcons.AddCard) },
            content = {
                PafText(
                    text = pafTextOf("Content"),
                )
            },
        )
    }
}

/**
 * This preview fills all three slots, showing both gaps and the trailing icon held at the end.
 */
@Preview(showBackground = true)
@Composable
private fun PafSplitContentContainerIncludingTrailingPreview() {
    PafTheme {
        PafSplitContentContainer(
            leading = { PafIcon(source = PafIcons.AddCard) },
            content = {
                PafText(
                    text = pafTextOf("Content"),
                )
            },
            trailing = { PafIcon(source = PafIcons.AddCard) },
        )

    }
}
