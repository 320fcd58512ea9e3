/*
 * Bundles a stepper's current value and text field state with its increase, decrease and
 * typed-input callbacks and their enable flags.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.text.input.TextFieldState

data class PafStepperState<T>(
    val value: T,
    internal val textFieldValue: TextFieldState,
    val onIncrease: () -> Unit,
    val onDecrease: () -> Unit,
    val onInput: (String) -> Unit,
    val isIncreaseEnabled: Boolean,
    val isDecreaseEnabled: Boolean,
)
