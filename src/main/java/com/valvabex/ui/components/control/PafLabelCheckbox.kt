/*
 * One toggleable row handles the click. The check box receives the row's interaction source, and
 * the row draws no indication of its own.
 */
package com.valvabex.ui.components.control

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.theme.PafTheme

/**
 * A check box with [contentLabel] before it; tapping anywhere on the row toggles it.
 */
@Composable
fun PafLabelCheckbox(
    checked: Boolean,
    contentLabel: @Composable () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Remembered so the same source lives across recompositions; the row emits its presses into
    // it.
    val interactionSource = remember { MutableInteractionSource() }
    // At least 50 dp high so the whole row is an easy touch target. Role.Checkbox lets
    // accessibility services announce the row as a check box with its state.
    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .defaultMinSize(minHeight = 50.dp)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onCheckedChange,
            ),
    ) {
        // A weight with fill false lets the label shrink to its content but grow no wider than the
        // space left, so the box always stays after it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(weight = 1f, fill = false),
        ) {
            ProvidePafTextStyle(value = PafTheme.typography.regular) { contentLabel() }
        }
        // No change callback is passed here; toggling comes from the row.
        PafCheckBox(
            checked = checked,
            enabled = enabled,
            interactionSource = interactionSource,
        )
    }
}
