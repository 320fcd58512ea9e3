/*
 * Draws a checkbox that cross-fades between a checked and an unchecked look, changes its height
 * while pressed, and takes clicks only when a change callback is supplied. PafCheckBox picks an
 * interaction definition from the callback. It watches the interaction source for presses to
 * animate the box height, then renders one of two layouts keyed on the checked flag. Each layout
 * stacks a filled, shadowed, clipped box, with a check icon on top when checked. checkboxSurface
 * applies the shadow, fill and clip in a fixed order.
 */
package com.valvabex.ui.components.control

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.Shadow
import com.valvabex.ui.theme.boxShadow

@Composable
fun PafCheckBox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // With no callback the box uses the Static definition and ignores clicks. Otherwise a click
    // reports the inverted value: checked=true calls onCheckedChange(false). The component keeps
    // no state, so the caller must pass the new value back in as checked.
    val interactionDefinition = if (onCheckedChange == null) {
        PafSurfaceInteraction.Static
    } else {
        PafSurfaceInteraction.TristateToggleable(
            state = ToggleableState(checked),
            onClick = { onCheckedChange(!checked) },
            isEnabled = enabled,
            role = Role.Checkbox,
        )
    }

    // The same interactionSource is handed to the interaction modifier below, so pressing the box
    // is what drives this flag and the height animation.
    val interactionPressed by interactionSource.collectIsPressedAsState()
    val checkboxShape = PafCheckBoxDefaults.shape

    // Only the height animates, toward pressedHeight while pressed and back to size on release;
    // the width stays fixed at size.
    val height by animateDpAsState(
        targetValue = if (interactionPressed) PafCheckBoxDefaults.pressedHeight else PafCheckBoxDefaults.size,
        label = "check box height"
    )

    // contentKey is the boolean itself, so only a change of checked starts a transition. The fades
    // and any size change all run for ANIMATION_DURATION.
    AnimatedContent(
        targetState = checked,
        modifier = modifier,
        transitionSpec = {
            fadeIn(tween(durationMillis = PafCheckBoxDefaults.ANIMATION_DURATION)) togetherWith
                    fadeOut(tween(durationMillis = PafCheckBoxDefaults.ANIMATION_DURATION)) using
                    SizeTransform { _, _ -> tween(durationMillis = PafCheckBoxDefaults.ANIMATION_DURATION) }
        },
        label = "Check box",
        contentKey = { it },
    ) { isChecked ->
        Box(
            modifier = Modifier.size(PafCheckBoxDefaults.containerSize),
            contentAlignment = Alignment.Center,
        ) {
            val checkBoxColor = if (isChecked) {
                PafTheme.legacyColors.primary
            } else {
                PafTheme.legacyColors.backgroundGrouped
            }
            // A checked box gets a half-transparent primary shadow blurred 8dp and shifted 2dp
            // down. An unchecked box uses the default inner shadow.
            val shadow = if (isChecked) {
                Shadow(
                    color = PafTheme.legacyColors.primary.copy(0.5f),
                    blurRadius = 8.dp,
                    offset = DpOffset(0.dp, 2.dp),
                )
            } else {
                PafCheckBoxDefaults.innerShadow
            }
            // The interaction modifier comes right after the size, so the clickable area follows
            // the animated box.
            Box(
                modifier = Modifier
                    .size(width = PafCheckBoxDefaults.size, height = height)
                    .then(interactionDefinition.interactionModifier(interactionSource))
                    .checkboxSurface(
                        shadow = shadow,
                        shape = checkboxShape,
                        containerColor = checkBoxColor,
                    )
            )
            if (isChecked) {
                // This box repeats the animated width and height so the icon stays centred on the
                // filled box as its height changes.
                Box(modifier = Modifier.size(width = PafCheckBoxDefaults.size, height = height)) {
                    PafIcon(
                        modifier = Modifier.align(Alignment.Center),
                        source = pafImageOf(Icons.Rounded.Check),
                        color = PafTheme.legacyColors.textOnPrimary,
                    )
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun PafCheckboxPreview() {
    PafTheme {

    }

}

/**
 * boxShadow comes before clip, so the shadow drawn outside the shape is not clipped away. The
 * background is filled inside the same shape.
 */
private fun Modifier.checkboxSurface(shadow: Shadow, shape: Shape, containerColor: Color): Modifier {
    return this.then(
        other = Modifier
            .boxShadow(shadow, shape = shape)
            .background(color = containerColor, shape = shape)
            .clip(shape = shape),
    )
}
