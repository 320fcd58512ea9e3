/*
 * Layout node that enlarges the measured box to at least the minimum interaction size and centres
 * the child in it. The child is measured with the incoming constraints unchanged, and then each
 * side is raised to the minimum. For example, a 24×24 px child at density 1 becomes a 50×50 layout
 * with the child placed at (13, 13).
 */
package com.valvabex.ui.theme.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.dimensions.PafCoreDimensions

import kotlin.math.roundToInt

class MinimumInteractiveModifierNode :
    Modifier.Node(),
    CompositionLocalConsumerModifierNode,
    LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Enforce minimum tappable size
        val minSize = PafCoreDimensions.minimumInteractionSize.coerceAtLeast(0.dp)
        val placeable = measurable.measure(constraints)
        // The minimum applies only while the node is attached and the size is a real positive
        // value; otherwise the child's own size passes through.
        val shouldPlaceMinSize = isAttached && !minSize.value.isNaN() && minSize > 0.dp
        // A NaN size maps to 0 px rather than being rounded.
        val minSizePx = if (minSize.value.isNaN()) 0 else minSize.roundToPx()

        // Calculate final width/height
        val width = if (shouldPlaceMinSize) maxOf(placeable.width, minSizePx) else placeable.width
        val height = if (shouldPlaceMinSize) maxOf(placeable.height, minSizePx) else placeable.height

        return layout(width, height) {
            // Place child in the center if sized to minimum
            val x = ((width - placeable.width) / 2f).roundToInt()
            val y = ((height - placeable.height) / 2f).roundToInt()
            placeable.place(x, y)
        }
    }
}
