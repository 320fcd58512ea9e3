/*
 * Builds a themed surface container. PafSurface reads the pressed state from an interaction source
 * and packs it with the enabled, checked and selected flags into a PafSurfaceStyleInteraction. It
 * then asks the style for the content color, surface color, shape, border and shadow type that
 * match that state. The private surface modifier stacks shadow, border, background and clip in
 * that order. Content is composed with the resolved content color provided through
 * LocalPafContentColor. Separate helpers turn the same press state into animated alpha and scale
 * values.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.styles.PafSurfaceStyle
import com.valvabex.ui.components.styles.ShadowContentType
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.getString
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow
import com.valvabex.ui.theme.boxShadow
import com.valvabex.ui.theme.color.LocalPafContentColor
import com.valvabex.ui.theme.modifier.pafMinimumInteractiveSize

// Pressed state wins over disabled state; enabled and not pressed is fully opaque.
@Composable
fun PafSurfaceStyleInteraction.interactionSurfaceAlpha(
    disabledAlpha: Float = 0.5f,
    pressedAlpha: Float = 0.8f,
): State<Float> = animateFloatAsState(
    targetValue = when {
        isPressed -> pressedAlpha
        isEnabled -> 1f
        else -> disabledAlpha
    },
    label = "color alpha",
)

/**
 * Animates toward 0.98 while pressed and back to 1 on release, so the surface shrinks by 2 percent
 * during a press.
 */
@Composable
fun MutableInteractionSource.interactionDefaultSurfaceScale(): State<Float> {
    val isPressed by collectIsPressedAsState()
    return animateFloatAsState(if (isPressed) 0.98f else 1f, label = "Scale")
}

/**
 * Same mechanism with a 0.95 target, giving a deeper 5 percent shrink.
 */
@Composable
fun MutableInteractionSource.interactionSmallSurfaceScale(): State<Float> {
    val isPressed by collectIsPressedAsState()
    return animateFloatAsState(if (isPressed) 0.95f else 1f, label = "Scale")
}

/**
 * Pressed comes from the caller because it is collected from the interaction source during
 * composition. The other three flags are copied from the static interaction settings.
 */
fun pafSurfaceStyleInteractionOf(
    isPressed: Boolean,
    interaction: PafSurfaceInteraction,
): PafSurfaceStyleInteraction = PafSurfaceStyleInteraction(
    isPressed,
    interaction.isEnabled,
    interaction.isChecked,
    interaction.isSelected,
)

@Composable
fun PafSurface(
    modifier: Modifier = Modifier,
    style: PafSurfaceStyle = pafSurfaceStyleOf(
        PafTheme.colors.background(),
        PafTheme.colors.foreground()
    ),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    interaction: PafSurfaceInteraction = PafSurfaceDefaults.interaction,
    elevation: ShadowElevationStyle = PafSurfaceDefaults.elevation,
    resource: PafTextResource = remember { emptyPafText() },
    content: @Composable () -> Unit = {}
) {
    // Reading the pressed state here subscribes this composition to press changes. Each press or
    // release therefore recomposes and re-resolves the colors, shape, border and shadow below.
    val isPressed = source.collectIsPressedAsState().value
    val contentDescription = resource.getString()
    val interactionStyle = pafSurfaceStyleInteractionOf(isPressed, interaction)
    // The shadow is flattened while the surface is disabled or pressed.
    val interactiveShadow = if (!interaction.isEnabled || isPressed) {
        ShadowElevationStyle.Flat
    } else {
        elevation
    }

    // Every style lookup gets the same interaction snapshot, so colors, shape and border always
    // describe one consistent state.
    val contentColor = style.contentColor(interactionStyle)
    val backgroundColor = style.surfaceColor(interactionStyle)
    val shape = style.shape(interactionStyle)
    val border = style.border(interactionStyle)
    val contentType = style.shadowContentType(interactionStyle)

    // The remember keyed on interaction and source rebuilds the lambda only when either of them
    // changes. The delegated value is invoked further down to produce the interaction modifier.
    val interactionModifier by rememberUpdatedState(
        remember(interaction, source) { { interaction.interactionModifier(source) } }
    )

    // With propagateMinConstraints, the content child is forced to at least the box's minimum
    // size, including any minimum set by the interactive-size modifier applied first.
    Box(
        propagateMinConstraints = true,
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .pafMinimumInteractiveSize()
            .surface(
                color = backgroundColor,
                contentType = contentType,
                elevation = interactiveShadow,
                border = border,
                shape = shape,
            )
            .then(interactionModifier())
            .then(
                if (contentDescription.isNotEmpty()) {
                    // This branch is taken only for a non-empty description, so no empty content
                    // description is ever attached to the semantics tree.
                    Modifier.semantics { this.contentDescription = contentDescription }
                } else {
                    Modifier
                },
            )
    ) {
        // Children that read LocalPafContentColor get the state-dependent content color resolved
        // above, for example a pressed or disabled variant.
        CompositionLocalProvider(LocalPafContentColor provides contentColor) {
            content()
        }
    }
}

@Composable
@Preview
private fun PafRegularSurfacePreview() {
    PafTheme {
        PafSurface()
    }
}

@Preview
@Composable
private fun PafSelectedSurfacePreview() {
    PafTheme {
        PafSurface()
    }
}

@Preview
@Composable
private fun PafBottomSheetSurfacePreview() {
    PafTheme {
        PafSurface(
            interaction = PafSurfaceInteraction.Static
        )
    }
}

private fun Modifier.surface(
    color: Color,
    contentType: ShadowContentType,
    elevation: ShadowElevationStyle,
    border: BorderStroke?,
    shape: Shape,
): Modifier {
    // Shadows come first so they draw outside the shape, and the clip comes last. Because of that
    // order, the clip affects only the modifiers and content that follow it, not the shadow or
    // border. An empty shadow list or a null border adds nothing.
    return this then (elevation.shadowLayers(contentType)
        .takeIf(Collection<Shadow>::isNotEmpty)
        ?.toTypedArray()
        ?.let { shadows -> Modifier.boxShadow(*shadows, shape = shape) }
        ?: Modifier)
        .then(border?.let { b -> Modifier.border(b, shape) } ?: Modifier)
        .background(color, shape)
        .clip(shape)
}
