/*
 * Renders a row of equally weighted buttons inside a grouped-background surface, with a sliding
 * indicator drawn behind the selected one. During layout, each button writes its measured width
 * into a remembered state map. An updateTransition keyed on selected reads that map to animate the
 * indicator's x offset and width together over 300 ms. Selection is controlled by the caller: a
 * tap only calls onSelect, and the indicator moves once that index comes back as selected.
 */
package com.valvabex.ui.components.control

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

@Composable
fun PafSegmentedController(
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selected: Int = 0,
    content: PafSegmentedButtonsScope.() -> Unit
) {
    // Maps each button index to its last measured width. The map is remembered across compositions
    // and is state-backed, so a width written during layout invalidates the indicator animations
    // that read it.
    val itemsWidths = remember { mutableStateMapOf<Int, Dp>() }

    // The scope is rebuilt on every composition, so changes to content are applied. The button
    // list and its indices come from the latest pass.
    val impl = PafSegmentedButtonsScopeImpl().apply(content)
    PafSurface(
        modifier.pafMinimumComponentSize(),
        style = pafSurfaceStyleOf(PafTheme.legacyColors.backgroundGrouped,
            shape = PafTheme.shapes.l
        ),
    ) {
        // IntrinsicSize.Max makes the box as tall as its tallest child, so the indicator's
        // fillMaxHeight matches the button row instead of the incoming constraint.
        Box(Modifier
            .padding(PafTheme.spacing.small)
            .height(IntrinsicSize.Max)) {

            val spacing = PafTheme.spacing.medium
            val indicatorTransition = updateTransition(selected, label = "Indicator Transition")
            // The offset is the sum of the first index widths in the map plus one spacing per gap.
            // For example, with three 80 dp buttons and 8 dp spacing, index 2 gives 8 * 2 + 80 +
            // 80 = 176 dp. An index that is negative or not below the map size, as on the first
            // pass before anything is measured, falls back to 0 dp.
            val indicatorOffset by indicatorTransition.animateDp(
                transitionSpec = { tween(300) },
                label = "Indicator Offset"
            ) { index ->
                if (index >= 0 && index < itemsWidths.size) {
                    spacing * index +
                            itemsWidths.values.take(index).fold(0.dp) { acc, dp -> acc + dp }
                } else {
                    0.dp
                }

            }

            // Both animations come from the same transition, so offset and width move in step. An
            // index with no recorded width yields 0 dp.
            val indicatorWidth by indicatorTransition.animateDp(
                transitionSpec = { tween(300) },
                label = "Indicator Width"
            ) { index ->
                itemsWidths[index] ?: 0.dp
            }

            // The indicator is composed only once a width is known, so nothing is drawn before the
            // first measurement or for an index with no button.
            if (indicatorWidth > 0.dp) {
                // Declared before the Row, so the Box draws it underneath the buttons.
                PafSegmentedControllerIndicator(
                    Modifier
                        .fillMaxHeight()
                        .width(indicatorWidth)
                        .offset(x = indicatorOffset)
                )
            }
            // spacedBy uses the same spacing that the offset adds per gap, which keeps the
            // indicator aligned with the buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) splits the width evenly among the buttons. The layout modifier
                // measures and places each button unchanged and exists only to capture the width
                // it received.
                impl.buttons.forEachIndexed { index, button ->
                    val buttonModifier = Modifier
                        .height(IntrinsicSize.Max)
                        .weight(1f)
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Record the measured width so the indicator can match this button
                            itemsWidths[index] = placeable.width.toDp()
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(0, 0)
                            }
                        }
                    // Tapping any button, including the one already selected, calls onSelect with
                    // its index.
                    PafSegmentedControllerButton(
                        selected = index == selected,
                        onClick = { onSelect(index) },
                        modifier = buttonModifier,
                        label = button
                    )
                }
            }
        }
    }
}

/**
 * Draws only the indicator surface; its size and position come entirely from the caller's
 * modifier.
 */
@Composable
internal fun PafSegmentedControllerIndicator(modifier: Modifier = Modifier) {
    PafSurface(
        modifier,
        style = pafSurfaceStyleOf(PafTheme.legacyColors.background,
            shape = PafTheme.shapes.m
        ), elevation = ShadowElevationStyle.AlmostFlat
    )
}

@Preview
@Composable
private fun PafSegmentedButtonRowWithContentPreview() {
    // Keeps the selection in local state and passes it back as selected, which the controller
    // needs before its indicator will move.
    var selectedItemIndex by remember { mutableIntStateOf(0) }
    PafTheme {
        PafSegmentedController(
            modifier = Modifier.padding(PafTheme.spacing.medium),
            selected = selectedItemIndex,
            onSelect = { selectedItemIndex = it },
        ) {
            item { Text(text = "Download") }
            item { Text(text = "Pause") }
            item { Text(text = "Grünen Pass aufladen") }
            item { Text("...") }
        }
    }
}

@Preview
@Composable
private fun PafSegmentedButtonRowWithLongContentPreview() {
    var selectedItemIndex by remember { mutableIntStateOf(0) }
    PafTheme {
        PafSegmentedController(
            modifier = Modifier.padding(PafTheme.spacing.medium),
            selected = selectedItemIndex,
            onSelect = { selectedItemIndex = it },
        ) {
            item { Text(text = "Daily") }
            item { Text(text = "Weekly") }
            item { Text(text = "Monthly") }
        }
    }
}

/**
 * Shared preview host that passes the given composables to items and keeps the selected index in
 * local state.
 */
@Composable
private fun PafSegmentedControllerPreview(
    vararg options: @Composable () -> Unit,
) {
    PafTheme {
        var selectedIndex by remember { mutableIntStateOf(0) }
        PafSegmentedController(
            selected = selectedIndex,
            onSelect = { selectedIndex = it },
            modifier = Modifier
                .padding(PafTheme.spacing.small),
            content = { items(*options) }
        )
    }
}

@PreviewLightDark
@Composable
private fun PafSegmentedControllerWrapPreview() {
    // Long labels in equal quarter-width slots, to show how text behaves when a button is narrower
    // than its label.
    PafSegmentedControllerPreview(
        options = *arrayOf(
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 1")) },
            { PafText(pafTextOf("Button 2")) },
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 3")) },
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 3")) }
        )
    )
}
