/*
 * Draws an on/off switch as a track that cross-fades between a primary-colored look and a
 * grouped-background look. The thumb slides to one end, or stretches across the track while
 * pressed. A single interaction source feeds the toggle modifier on the outer container, the
 * pressed-state collector and interactionControlScale, so one press drives both the thumb stretch
 * and the track-height change. A null onCheckedChange makes the interaction Static. The private
 * switchSurface modifier paints the shadow, fill and clip for both track variants.
 */
package com.valvabex.ui.components.control

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.interactionControlScale
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow
import com.valvabex.ui.theme.boxShadow
import com.valvabex.ui.theme.modifier.pafMinimumInteractiveSize

/**
 * Switch drawn as an animated track with a thumb that stretches while pressed.
 *
 * @param checked Current on/off state.
 * @param onCheckedChange Called when the user taps the switch. Null renders a static (non-interactive) indicator.
 * @param enabled Whether the switch is enabled for interaction. Defaults to true.
 */
@Composable
fun PafSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    // PafSwitch holds no checked state of its own, so a new value appears only after the caller
    // passes it back in as checked.
    val surfaceInteraction = if (onCheckedChange == null) {
        PafSurfaceInteraction.Static
    } else {
        PafSurfaceInteraction.Toggleable(
            isChecked = checked,
            onValueChange = onCheckedChange,
            role = Role.Switch,
            isEnabled = enabled,
        )
    }
    val isPressed by interactionSource.collectIsPressedAsState()
    val trackShape = PafSwitchDefaults.trackShape
    val interactionScale by interactionSource.interactionControlScale()
    // The track height is scaled by the factor interactionControlScale yields for the shared
    // source and animated with the default spec.
    val trackHeight by animateDpAsState(
        targetValue = PafSwitchDefaults.trackHeight * interactionScale,
        label = "switch track height",
    )
    checked to isPressed

    // contentKey = it makes the checked value the content's identity, so each toggle cross-fades
    // between the two variants over 400 ms. requiredSize fixes the footprint at the track size
    // plus xxl spacing in each dimension, regardless of incoming constraints, and wrapContentSize
    // centers it. The toggle modifier is attached here, so the whole footprint responds to taps.
    AnimatedContent(
        targetState = checked,
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .requiredSize(
                width = PafSwitchDefaults.trackWidth + PafTheme.spacing.xxl,
                height = PafSwitchDefaults.trackHeight + PafTheme.spacing.xxl,
            )
            .pafMinimumInteractiveSize()
            .then(surfaceInteraction.interactionModifier(interactionSource)),
        transitionSpec = {
            ContentTransform(
                fadeIn(tween(400)),
                fadeOut(tween(400)),
                sizeTransform = SizeTransform { _, _ -> tween(durationMillis = 400) }
            )
        },
        label = "switch", contentKey = { it }
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (it) {
                // The checked track casts a half-transparent primary glow with an 8 dp blur,
                // offset 2 dp down.
                val shadow = Shadow(
                    color = PafTheme.legacyColors.primary.copy(alpha = 0.5f),
                    blurRadius = 8.dp,
                    offset = DpOffset(0.dp, 2.dp),
                )

                Box(
                    modifier = Modifier
                        .size(width = PafSwitchDefaults.trackWidth, height = trackHeight)
                        .switchSurface(
                            shadow = shadow,
                            shape = trackShape,
                            containerColor = PafTheme.legacyColors.primary,
                        )
                )
            } else {
                // The unchecked track uses the default inner shadow on the grouped background.
                Box(
                    modifier = Modifier
                        .size(width = PafSwitchDefaults.trackWidth, height = trackHeight)
                        .switchSurface(
                            shadow = PafSwitchDefaults.innerShadow,
                            shape = trackShape,
                            containerColor = PafTheme.legacyColors.backgroundGrouped,
                        )
                )
            }
            // While pressed, the thumb targets the full track width and a height of thumbSize
            // times the interaction scale minus 3 dp. On release it returns to a thumbSize square,
            // and the Row's weighted spacers absorb the leftover width.
            val thumbWidth by animateDpAsState(
                if (isPressed) PafSwitchDefaults.trackWidth else PafSwitchDefaults.thumbSize,
                label = "thumb width",
            )
            val thumbHeight by animateDpAsState(
                if (isPressed) (PafSwitchDefaults.thumbSize * interactionScale) - 3.dp else PafSwitchDefaults.thumbSize,
                label = "thumb height",
            )

            Row(
                modifier = Modifier.padding(horizontal = PafTheme.spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Because && binds tighter than ||, this test reduces to isPressed || it, and the
                // trailing test to isPressed || !it. Unchecked and released, only the trailing
                // spacer exists, so the thumb sits at the start. Checked and released, only the
                // leading spacer exists, so the thumb sits at the end. Pressed in either state,
                // both spacers split the remaining width, which centers the stretched thumb.
                if (isPressed && !it || it) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The surface itself is the thumb, with small padding around it inside the track.
                PafSurface(
                    modifier = Modifier
                        .padding(PafTheme.spacing.small)
                        .size(width = thumbWidth, height = thumbHeight),
                    style = pafSurfaceStyleOf(
                        surfaceColor = PafTheme.legacyColors.background,
                        shape = PafSwitchDefaults.thumbShape,
                    ),
                    elevation = ShadowElevationStyle.AlmostFlat,
                ) {}
                if (isPressed && it || !it) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

    }
}

/**
 * Applies shadow, fill and clip in that order, all with the same shape. The clip comes last, after
 * the shadow and fill.
 */
private fun Modifier.switchSurface(
    shadow: Shadow,
    shape: Shape,
    containerColor: Color,
): Modifier = then(
    Modifier
        .boxShadow(shadow, shape = shape)
        .background(containerColor, shape)
        .clip(shape)
)

@PreviewLightDark
@Composable
private fun PafSwitchPreview() {
    PafTheme {
        // Local state is fed back through the callback, so the preview toggles when tapped.
        var checked by remember { mutableStateOf(false) }
        PafSwitch(checked, { checked = it }, Modifier.padding(PafTheme.spacing.small))
    }
}
