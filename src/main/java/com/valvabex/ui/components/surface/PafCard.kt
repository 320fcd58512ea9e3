package com.valvabex.ui.components.surface

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.ColorContainer
import com.valvabex.ui.theme.LocalContainer
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

/**
 * A surface container that optionally responds to user interaction.
 *
 * Provides [ColorContainer.CONTAINER] to its content.
 *
 * Use for grouping content, creating structured sections, or displaying cards in lists.
 *
 * Do NOT use for top-level page containers or wrap already-interactive content such as
 * buttons or text fields.
 *
 * @param style           Visual style - see [PafCardStyle].
 * @param elevation       Shadow elevation style - see [ShadowElevationStyle].
 * @param contentPadding  Content padding.
 * @param interaction     Interaction toggle - see [PafSurfaceInteraction].
 * @param contentAlignment Content alignment.
 * @param interactionSource Optional tap feedback source for interactive states.
 * @param content         Children rendered inside the card.
 *
 * [PafSurface]
 * [PafCardStyle]
 * [ShadowElevationStyle]
 */
@Composable
fun PafCard(
    modifier: Modifier = Modifier,
    interaction: PafSurfaceInteraction = PafSurfaceInteraction.Static,
    style: PafCardStyle = PafCardStyle.Regular,
    contentPadding: PaddingValues = PaddingValues(PafTheme.spacing.medium),
    elevation: ShadowElevationStyle = ShadowElevationStyle.Flat,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only interactive cards scale on press and enforce the minimum component size; a Static card
    // gets no extra modifiers.
    val interactionModifier = if (interaction !is PafSurfaceInteraction.Static) {
        val scale = interactionSource.interactionDefaultSurfaceScale()
        Modifier
            .scale(scale.value)
            .pafMinimumComponentSize()
    } else {
        Modifier
    }
    // Provided outside PafSurface, so the surface reads CONTAINER as well as the content.
    CompositionLocalProvider(LocalContainer provides ColorContainer.CONTAINER) {
        // The same interactionSource goes to the surface, so presses it records drive the scale
        // above.
        PafSurface(
            interaction = interaction,
            style = style,
            elevation = elevation,
            source = interactionSource,
            modifier = modifier.then(interactionModifier),
        ) {
            // Padding sits inside the surface, so the card's background covers it.
            Box(Modifier.padding(contentPadding), contentAlignment) {
                // Column supplies the ColumnScope that content needs, stacking children
                // vertically.
                Column { content() }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PafCardPreview() {
    PafTheme {
        PafCard {
        }
    }
}
