package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.ui.components.styles.PafInputTypeStyle

/** Decoration box of the String-valued PafBaseTextField. */
internal fun baseTextFieldDecorationBox(
    interactionSource: MutableInteractionSource,
    inputStyle: PafInputTypeStyle,
    imeAction: ImeAction,
    suffix: (@Composable () -> Unit)?,
    value: String,
    leadingIcon: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    DecorationLayout(
        innerTextField,
        interactionSource,
        inputStyle,
        imeAction,
        suffix,
        value.isEmpty(),
        leadingIcon,
        placeholder,
        trailingIcon = trailingIcon,
    )
}
