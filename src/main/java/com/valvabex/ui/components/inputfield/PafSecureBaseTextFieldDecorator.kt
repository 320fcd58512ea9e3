/*
 * Decorates the secure text field by passing its captured slots, style, IME action and interaction
 * source, plus the inner text composable and an empty-text flag, to the shared DecorationLayout,
 * in the same way as PafBaseTextFieldDecorator.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.ui.components.styles.PafInputTypeStyle

/** Decorator of PafSecureBaseTextField. */
internal class PafSecureBaseTextFieldDecorator(
    private val interactionSource: MutableInteractionSource,
    private val inputStyle: PafInputTypeStyle,
    private val imeAction: ImeAction,
    private val suffix: (@Composable () -> Unit)?,
    private val state: TextFieldState,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // The arguments and their order match PafBaseTextFieldDecorator's call, so both fields
        // share one layout. The flag is true while state.text is empty, and trailingIcon is the
        // only named argument.
        DecorationLayout(
            innerTextField,
            interactionSource,
            inputStyle,
            imeAction,
            suffix,
            state.text.isEmpty(),
            leadingIcon,
            placeholder,
            trailingIcon = trailingIcon,
        )
    }
}
