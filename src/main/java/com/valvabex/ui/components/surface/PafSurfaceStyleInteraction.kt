/*
 * Holds a surface's interaction flags; only isPressed must be given, the rest default.
 */
package com.valvabex.ui.components.surface

data class PafSurfaceStyleInteraction(
    val isPressed: Boolean,
    val isEnabled: Boolean = true,
    val isChecked: Boolean = false,
    val isSelected: Boolean = false,
)
