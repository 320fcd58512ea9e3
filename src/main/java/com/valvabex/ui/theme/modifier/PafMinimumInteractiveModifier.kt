/*
 * Singleton modifier element that creates MinimumInteractiveModifierNode instances. The node reads
 * its size from a constant and holds no parameters, so update has nothing to copy.
 */
package com.valvabex.ui.theme.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo

import com.valvabex.ui.theme.dimensions.PafCoreDimensions

object PafMinimumInteractiveModifier : ModifierNodeElement<MinimumInteractiveModifierNode>() {
    override fun create(): MinimumInteractiveModifierNode = MinimumInteractiveModifierNode()

    override fun update(node: MinimumInteractiveModifierNode) {}

    /**
     * Identity equality makes every use of this element compare equal, so Compose keeps the
     * existing node instead of recreating it.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun InspectorInfo.inspectableProperties() {
        debugInspectorInfo {
            name = "MinimumInteractiveModifier"
            // Reports the same constant that the node enforces.
            properties["size"] = PafCoreDimensions.minimumInteractionSize
        }
    }
}
