/*
 * Draws an animated radio button. When selected it shows a primary-colored disc with a drop shadow
 * and an inner dot on top. When not selected it shows a grouped-background disc with an inner
 * shadow. Clicks are wired only when onClick is given, through a selectable interaction with the
 * radio role; otherwise the control is static. One interaction source drives the pressed shape,
 * the press scale that animates the disc height, and the click handling. AnimatedContent
 * cross-fades over 400 ms whenever the selection flips.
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.interactionControlScale
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow
import com.valvabex.ui.theme.boxShadow
import com.valvabex.ui.theme.modifier.pafMinimumInteractiveSize

@Composable
fun PafRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Without onClick the interaction is Static, so enabled and selected are not passed to it and
    // the control takes no clicks.
    val interaction = onClick?.let {
        PafSurfaceInteraction.Selectable(
            isEnabled = enabled,
            isSelected = selected,
            role = Role.RadioButton,
            onClick = onClick
        )
    } ?: PafSurfaceInteraction.Static

    // The same interactionSource goes into the interaction modifier below, so presses it reports
    // drive both pressed and scale here.
    val pressed by interactionSource.collectIsPressedAsState()
    val shape = if (pressed) PafRadioButtonDefaults.pressedShape else PafRadioButtonDefaults.shape
    val scale by interactionSource.interactionControlScale()
    // Only the height follows the scale while the width stays at size, so a press reshapes the
    // disc vertically; with a scale of 0.9 the height becomes 0.9 × size.
    val height by animateDpAsState(
        targetValue = PafRadioButtonDefaults.size * scale,
        label = "radio button height"
    )

    // The layout is pinned to twice the disc size and centered within at least the minimum
    // interactive size. Keying content by selection means only a change of selected starts the 400
    // ms fade and size transition.
    AnimatedContent(
        targetState = selected,
        transitionSpec = {
            ContentTransform(
                fadeIn(tween(400)),
                fadeOut(tween(400)),
                sizeTransform = SizeTransform { _, _ -> tween(400) }
            )
        },
        modifier = modifier
            .pafMinimumInteractiveSize()
            .wrapContentSize(Alignment.Center)
            .requiredSize(PafRadioButtonDefaults.size + PafRadioButtonDefaults.size)
            .then(interaction.interactionModifier(interactionSource)),
        label = "Radio button",
        contentKey = { it }
    ) { current ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The selected outer layer casts a half-transparent primary shadow, 8 dp blur, shifted
            // 2 dp down.
            if (current) {
                Box(
                    Modifier
                        .size(PafRadioButtonDefaults.size, height)
                        .radioButtonSurface(
                            shadow = Shadow(
                                PafTheme.legacyColors.primary.copy(alpha = 0.5f),
                                8.dp,
                                offset = DpOffset(0.dp, 2.dp)
                            ),
                            shape = shape,
                            containerColor = PafTheme.legacyColors.primary
                        )
                )
            } else {
                // The unselected disc reuses innerShadow on the grouped background color.
                Box(
                    Modifier
                        .size(PafRadioButtonDefaults.size, height)
                        .radioButtonSurface(
                            shadow = PafRadioButtonDefaults.innerShadow,
                            shape = shape,
                            containerColor = PafTheme.legacyColors.backgroundGrouped
                        )
                )
            }
            // The inner dot has the same animated width and height as the outer disc, inset by
            // surfacePadding on every side, so it shrinks along with a press.
            if (current) {
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .width(PafRadioButtonDefaults.size)
                        .height(height)
                        .padding(PafRadioButtonDefaults.surfacePadding)
                        .radioButtonSurface(
                            shadow = PafRadioButtonDefaults.innerShadow,
                            shape = shape,
                            containerColor = PafTheme.legacyColors.textOnPrimary
                        )
                )
            }
        }
    }
}

/**
 * Order matters: the shadow is drawn first, then the background fills the shape, then clip bounds
 * anything after it. Using then keeps the caller's size modifiers ahead of these layers.
 */
private fun Modifier.radioButtonSurface(
    shadow: Shadow,
    shape: Shape,
    containerColor: Color
): Modifier = then(
    Modifier.boxShadow(shadow, shape = shape)
        .background(containerColor, shape)
        .clip(shape)
)

/**
 * Both previewed buttons have no onClick, so they render as static controls in their two states.
 */
@Preview
@Composable
private fun PafRadioButtonPreview() {
    PafTheme {
        Column {
            PafRadioButton(selected = true)
            PafRadioButton(selected = false)
        }
    }
}
