package com.valvabex.ui.components.surface

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.state.ToggleableState

/**
 * Represents the different kinds of user interactions supported by a surface.
 *
 * This sealed interface allows a surface to apply the appropriate modifiers
 * (e.g., clickable, selectable, toggleable) based on the type of interaction
 * needed.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
sealed interface PafSurfaceInteraction {

    /**
     * Indicates whether the interaction is enabled.
     *
     * When disabled, this value is typically used to configure the underlying
     * modifier's `enabled` parameter (e.g., `Modifier.clickable(enabled = ...)`,
     * `Modifier.toggleable(enabled = ...)`), preventing user interaction and
     * providing visual feedback that the component is inactive.
     *
     * Defaults to `true`.
     */
    val isEnabled: Boolean get() = true

    /**
     * Returns the state of the element if it represents a toggle-able control,
     * otherwise `false`.
     */
    val isChecked: Boolean get() = false

    /**
     * Returns the state of the element if it represents a selectable control,
     * otherwise `false`.
     */
    val isSelected: Boolean get() = false

    /**
     * Returns a [Modifier] that enables the appropriate interaction behavior.
     *
     * @param interactionSource The [MutableInteractionSource] used to track
     * interactions for visual feedback.
     */
    fun interactionModifier(interactionSource: MutableInteractionSource): Modifier

    /**
     * Represents a static (non-interactive) surface.
     */
    data object Static : PafSurfaceInteraction {
        /**
         * No click, toggle or selection semantics are added, so a Static surface is never
         * announced as actionable. The Unit key means the empty pointer block is set up once and
         * never restarted.
         */
        override fun interactionModifier(
            interactionSource: MutableInteractionSource
        ): Modifier = Modifier
            .semantics(mergeDescendants = false) {
                // A traversal group makes accessibility services visit this surface's children
                // together before moving on. mergeDescendants = false keeps each child a separate
                // node, so interactive children stay individually focusable.
                isTraversalGroup = true
            }
            // A pointerInput for Unit will absorb events for siblings but not into
            // its contents. So, if a child has a clickable, that will work, but
            // a tap that is not somehow grokked by a child will go no further.
            .pointerInput(Unit) { }
    }

    /**
     * Represents an interactive surface that can be clicked.
     *
     * @param role The semantic role of this clickable element (e.g. [Role.Button])
     * @param onClick The callback to be invoked when the surface is clicked.
     */
    data class Clickable(
        override val isEnabled: Boolean = true,
        val role: Role? = null,
        val onClick: () -> Unit
    ) : PafSurfaceInteraction {
        /**
         * When isEnabled is false, the node stays in the semantics tree marked disabled and
         * onClick is never called. Because onClick is part of data class equality, a new lambda
         * instance makes two otherwise identical values unequal.
         */
        override fun interactionModifier(
            interactionSource: MutableInteractionSource
        ): Modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            role = role,
            onClick = onClick
        )
    }

    /**
     * Represents a surface that can be toggled on or off (e.g., a switch or checkbox).
     *
     * When this interaction is configured as [isEnabled], toggling this interaction will
     * fire the callback [onValueChange] with the inverse of the [isChecked] param.
     *
     * @param onValueChange The callback to be invoked when the surface is toggled.
     * @param isChecked The current state of the toggle-able surface (true for on/checked, false for off/unchecked).
     * @param role The semantic role of this toggleable element (e.g. [Role.Switch] or [Role.RadioButton].
     */
    data class Toggleable(
        val onValueChange: (Boolean) -> Unit,
        override val isChecked: Boolean,
        val role: Role? = null,
        override val isEnabled: Boolean = true
    ) : PafSurfaceInteraction {
        /**
         * The modifier does not hold the checked state. It calls onValueChange with !isChecked,
         * and the visible state changes only when the caller passes a new isChecked.
         */
        override fun interactionModifier(
            interactionSource: MutableInteractionSource
        ): Modifier = Modifier.toggleable(
            value = isChecked,
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            role = role,
            onValueChange = onValueChange
        )
    }

    /**
     * Represents a three-state toggleable surface, such as a three-state checkbox
     * that can cycle between checked, unchecked, and indeterminate (e.g. a nested
     * checkbox for a tree).
     *
     * The modifier always uses [Role.Checkbox] as its semantic role, regardless of [role].
     *
     * @param state The current [ToggleableState] (On, Off, or Indeterminate).
     * @param onClick The callback to be invoked when the tri-state surface is clicked.
     * @param role The stored semantic role, defaulting to [Role.Checkbox].
     */
    data class TristateToggleable(
        val state: ToggleableState,
        val onClick: () -> Unit,
        override val isEnabled: Boolean = true,
        val role: Role? = Role.Checkbox
    ) : PafSurfaceInteraction {

        /**
         * The ripple is off here as in the other variants, but press and focus interactions still
         * go to interactionSource. Any pressed or focused look has to be drawn by whatever
         * observes that source.
         */
        override fun interactionModifier(
            interactionSource: MutableInteractionSource
        ): Modifier = Modifier.triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            role = Role.Checkbox,
            onClick = onClick
        )
    }


    /**
     * Represents a selectable surface, typically used when one item out of a
     * group must be selected (e.g., radio buttons or list items).
     *
     * @param isSelected Indicates whether this element is currently selected.
     * @param role The semantic role of this selectable element (e.g., [Role.Button]).
     * @param onClick The callback to be invoked when the element is clicked.
     */
    data class Selectable(
        override val isEnabled: Boolean = true,
        override val isSelected: Boolean,
        val role: Role? = null,
        val onClick: () -> Unit
    ) : PafSurfaceInteraction {
        /**
         * Clicking an element that is already selected still calls onClick. The caller decides
         * whether a repeat selection does anything.
         */
        override fun interactionModifier(
            interactionSource: MutableInteractionSource
        ): Modifier = Modifier.selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            role = role,
            onClick = onClick
        )
    }
}
