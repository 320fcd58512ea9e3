package com.valvabex.ui.components.control

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Paf Radio Group component.
 *
 * Displays one row per item in [rows], each with the given content
 * followed by a [PafRadioButton].
 *
 * ### Layout modifier
 * The [modifier] is applied to the layout this component will display using
 * `selectableGroup` to provide accessibility info to the whole group.
 *
 * ### Interaction modifier
 * PafRadioGroup applies the selectable interaction modifier to each row
 * internally, to make the whole row clickable. Interaction modifiers must not
 * be passed in from outside of the component directly.
 */
@Composable
fun <T> PafRadioGroup(
    selected: (T) -> Boolean,
    onSelected: (T) -> Unit,
    rows: ImmutableList<T>,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit = {},
) = Column(
    modifier = modifier.selectableGroup(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // An empty list renders an empty column.
    rows.forEach { row ->
        val selectable = PafSurfaceInteraction.Selectable(
            isSelected = selected(row),
            role = Role.RadioButton,
            onClick = { onSelected(row) },
        )
        // Remembered by position in the loop, so a row keeps its source only while its index is
        // unchanged. The row's selectable modifier and the radio button share it, so both see the
        // same press.
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row is the click target; the 56dp minimum keeps it tall even when content is
        // empty.
        Row(
            modifier = Modifier
                .heightIn(min = 56.dp)
                .then(selectable.interactionModifier(interactionSource)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content.invoke(row)
            // Takes all remaining width, pushing the radio button to the end edge.
            Spacer(Modifier.weight(1f))
            PafRadioButton(
                selected = selected(row),
                interactionSource = interactionSource
            )
        }
    }
}

/**
 * Preview
 */
@Composable
@PreviewLightDark
private fun PafRadioButtonPreview() = PafTheme { }
