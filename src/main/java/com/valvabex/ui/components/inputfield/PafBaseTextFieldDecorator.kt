/*
 * Adapts a TextFieldState-based text field to the shared DecorationLayout. The class keeps the
 * slots, style, IME action and interaction source it was built with, and on each Decoration call
 * passes them to DecorationLayout along with the inner text composable and an empty-text flag.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.ui.components.styles.PafInputTypeStyle

/** Decorator of the TextFieldState-based PafBaseTextField. */
internal class PafBaseTextFieldDecorator(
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
        // The empty flag is read from state.text on each call, so empty text passes true. The
        // other arguments are positional and must follow DecorationLayout's parameter order; only
        // trailingIcon is named.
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
