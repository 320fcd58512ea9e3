/*
 * Renders a label beside a switch in one row that acts as a single toggle target, while the switch
 * only displays the state. The local isChecked starts from checked and flips on click before
 * onChanged is told the new value, so the switch updates at once. When onChangeFailed is true, the
 * effect resets isChecked to checked. One interaction source is shared by the row and the switch
 * so both reflect the same press state.
 */
package com.valvabex.ui.components.control

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafLabelSwitch(
    label: @Composable () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onChangeFailed: Boolean = false,
    onChanged: (Boolean) -> Unit,
) {
    // Keyed on checked, so a new value from the caller discards any local toggle and starts again
    // from that value.
    var isChecked by remember(checked) { mutableStateOf(checked) }

    // Restores the externally provided state when the change could not be applied.
    LaunchedEffect(onChangeFailed, checked, isChecked) { if (onChangeFailed) isChecked = checked }

    // The click flips local state first and then reports it, so the UI does not wait for the
    // caller to pass back a new checked value.
    val surfaceInteraction = PafSurfaceInteraction.Selectable(
        isSelected = isChecked,
        onClick = {
            val newValue = !isChecked
            isChecked = newValue
            onChanged(newValue)
        },
    )
    // Remembered so the same source survives recomposition; it is passed to both the row modifier
    // and PafSwitch.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .semantics(mergeDescendants = true) { isTraversalGroup = true }
            .defaultMinSize(minHeight = 50.dp)
            .then(surfaceInteraction.interactionModifier(interactionSource)),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(weight = 1f, fill = false),
        ) {
            ProvidePafTextStyle(value = PafTheme.typography.regular) { label() }
        }
        PafSwitch(
            checked = isChecked,
            onCheckedChange = null,
            interactionSource = interactionSource,
        )
    }
}
