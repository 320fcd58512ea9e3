package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.core.validation.phonenumber.PhoneNumberValidatorImpl
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.theme.PafTheme

/**
 * Paf text field component.
 * @param value The text to be shown in the text field.
 * @param onValueChange The callback that is triggered when the input service updates the text. An updated text comes as a parameter of the callback.
 * @param modifier The modifier to be applied to the text field.
 * @param inputStyle The style of the input field.
 * @param fieldStyle The style of input field. [PafInputFieldStyle.Regular] by default.
 * @param imeAction The IME action that will be displayed in the input method editor (IME).
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * @param leadingIcon The leading icon to be displayed at the beginning of the text field container.
 * @param trailingIcon The trailing icon to be displayed at the end of the text field container.
 * @param label The optional label to be displayed above the text field.
 * @param suffix The optional suffix to be displayed after the input text in the text field.
 * @param placeholder The optional placeholder to be displayed when the text field is in focus and the input text is empty.
 * @param supportingText The optional supporting text to be displayed below the text field.
 * @param singleLine When true, this text field becomes a single horizontally scrolling text field instead of wrapping onto multiple lines. 
 * @param maxLines The maximum height in terms of maximum number of visible lines. Should be equal to or greater than 1.
 * @param minLines The minimum height in terms of minimum number of visible lines. Should be equal to or greater than 1.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s for this text field. You can create and pass in your own remembered [MutableInteractionSource] if you want to observe [Interaction]s and customize the appearance / behavior of this text field in different states.
 * @param enabled controls the enabled state of this text field.
 * @param readOnly controls the editable state of the text field. When true, the text field cannot be modified. However, a user can focus it and copy text from it.
 * @param isError indicates if the text field's current value is in error. If set to true, the label, bottom indicator and trailing icon by default will be displayed in error color.
 */
@Composable
fun PafTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    inputStyle: PafInputTypeStyle = PafInputTypeStyle.Regular,
    fieldStyle: PafInputFieldStyle = PafInputFieldStyle.Regular,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
) = when (inputStyle) {
    is PafInputTypeStyle.Secure ->
        PafBaseTextField(
            value = value,
            onValueChange = onValueChange,
            trailingIcon = {
                PafTextFieldDefaults.ShowSecureTextIcon(
                    visualTransformation = inputStyle.visualTransformation,
                ) {
                    // Nothing is remembered here for the visibility toggle, so whatever toggle
                    // changes belongs to the inputStyle instance passed in, and the icon reads it
                    // back through inputStyle.visualTransformation.
                    inputStyle.toggle()
                }
            },
            keyboardActions = keyboardActions,
            modifier = modifier,
            inputStyle = inputStyle,
            style = fieldStyle,
            leadingIcon = leadingIcon,
            label = label,
            suffix = suffix,
            imeAction = imeAction,
            placeholder = placeholder,
            supportingText = supportingText,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            enabled = enabled,
            readOnly = readOnly,
            isError = isError,
        )

    is PafInputTypeStyle.Phone -> {
        val context = LocalContext.current
        // Remembered without a key, so one validator is built from the first context and kept for
        // as long as this call stays in composition.
        val validator = remember { mutableStateOf(PhoneNumberValidatorImpl(context)) }
        // Keeps the last value that matches the phone pattern
        val newValue = remember { mutableStateOf(value) }
        // If the incoming value fails the phone pattern, the field keeps showing the last value
        // that passed, while onValueChange has still handed the raw input to the caller. For
        // example, after "123" is shown, a value that fails the pattern leaves "123" on screen.
        newValue.value = if (validator.value.conformsToPhoneRegex(value)) {
            value
        } else {
            newValue.value
        }

        // A field that starts empty is reported as valid on its first composition
        val wasEmpty = remember { mutableStateOf(value.isEmpty()) }
        // This starting value is always overwritten below before it is read.
        val isValid = remember { mutableStateOf(false) }
        // A field that starts empty skips validation until its value first becomes non-empty. The
        // flag is cleared then, so an empty field after that goes through isValidPhoneNumber. A
        // field that starts non-empty is validated from the first
        // composition.
        isValid.value = if (wasEmpty.value && value.isEmpty()) {
            true
        } else {
            wasEmpty.value = false
            // This validates the last conforming value rather than the raw input, so the error
            // state matches the text on screen.
            validator.value.isValidPhoneNumber(newValue.value)
        }

        // The shown text is newValue, not value, so a rejected edit never reaches the base field.
        PafBaseTextField(
            value = newValue.value,
            inputStyle = inputStyle,
            onValueChange = onValueChange,
            modifier = modifier,
            style = fieldStyle,
            leadingIcon = leadingIcon ?: {},
            trailingIcon = trailingIcon,
            label = label,
            suffix = suffix,
            imeAction = imeAction,
            placeholder = placeholder,
            supportingText = supportingText,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            enabled = enabled,
            readOnly = readOnly,
            isError = isError || !isValid.value,
            keyboardActions = keyboardActions,
        )
    }

    is PafInputTypeStyle.Email -> PafBaseTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        inputStyle = inputStyle,
        style = fieldStyle,
        leadingIcon = leadingIcon ?: {},
        trailingIcon = trailingIcon,
        label = label,
        suffix = suffix,
        imeAction = imeAction,
        placeholder = placeholder,
        supportingText = supportingText,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        keyboardActions = keyboardActions,
    )

    else -> PafBaseTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        inputStyle = inputStyle,
        style = fieldStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = label,
        suffix = suffix,
        imeAction = imeAction,
        placeholder = placeholder,
        supportingText = supportingText,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        keyboardActions = keyboardActions,
    )
}

/**
 * State-based overload. Edits are written into the TextFieldState, so there is no onValueChange,
 * and the Phone branch cannot hold back a failing value the way the value-based overload does.
 */
@Composable
fun PafTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    inputStyle: PafInputTypeStyle = PafInputTypeStyle.Regular,
    fieldStyle: PafInputFieldStyle = PafInputFieldStyle.Regular,
    imeAction: ImeAction = ImeAction.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    onKeyboardAction: KeyboardActionHandler? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,
) {
    // The Phone and Email branches pass an empty leading icon when none is given, instead of null.
    when(inputStyle) {
        is PafInputTypeStyle.Secure ->
            PafSecureBaseTextField(
                state = state,
                inputStyle = inputStyle,
                style = fieldStyle,
                leadingIcon = leadingIcon,
                trailingIcon = {
                    PafTextFieldDefaults.ShowSecureTextIcon(visualTransformation = inputStyle.visualTransformation) {
                        // As in the value-based overload, whatever toggle changes belongs to the
                        // inputStyle instance, and the icon reads it back through
                        // inputStyle.visualTransformation.
                        inputStyle.toggle()
                    }
                },
                label = label,
                suffix = suffix,
                imeAction = imeAction,
                placeholder = placeholder,
                supportingText = supportingText,
                interactionSource = interactionSource,
                enabled = enabled,
                readOnly = readOnly,
                isError = isError,
                modifier = modifier,
                onKeyboardAction = onKeyboardAction,
            )

        is PafInputTypeStyle.Phone -> {
            val context = LocalContext.current
            // Keyed on context, so a new validator is built whenever the context changes.
            val validator = remember(context) { mutableStateOf(PhoneNumberValidatorImpl(context)) }

            // A field that starts empty is reported as valid on its first composition
            val wasEmpty = remember { mutableStateOf(state.text.isEmpty()) }
            val isValid = remember { mutableStateOf(false) }

            // ValueInterceptor is a composable, so it enters composition only while the current
            // text matches the phone pattern and leaves it again once the text stops matching.
            if(validator.value.conformsToPhoneRegex(state.text.toString())) {
                inputStyle.ValueInterceptor(state)
            }

            // Same rule as the value-based overload: a field that starts empty is reported valid
            // until its text first becomes non-empty.
            isValid.value = if (wasEmpty.value && state.text.isEmpty()) {
                true
            } else {
                wasEmpty.value = false
                // Unlike the value-based overload, this checks the live state text, including text
                // that fails the phone pattern.
                validator.value.isValidPhoneNumber(state.text.toString())
            }

            // The error shows whenever the caller sets isError or the number is judged invalid.
            // The caller cannot clear an invalid-number error by passing isError as false.
            PafBaseTextField(
                state = state,
                inputStyle = inputStyle,
                style = fieldStyle,
                leadingIcon = leadingIcon ?: {},
                trailingIcon = trailingIcon,
                label = label,
                suffix = suffix,
                imeAction = imeAction,
                placeholder = placeholder,
                supportingText = supportingText,
                interactionSource = interactionSource,
                enabled = enabled,
                readOnly = readOnly,
                isError = isError || !isValid.value,
                modifier = modifier,
                onKeyboardAction = onKeyboardAction,
                lineLimits = lineLimits,
            )
        }

        is PafInputTypeStyle.Email ->
            PafBaseTextField(
                state = state,
                inputStyle = inputStyle,
                style = fieldStyle,
                leadingIcon = leadingIcon ?: {},
                trailingIcon = trailingIcon,
                label = label,
                suffix = suffix,
                imeAction = imeAction,
                placeholder = placeholder,
                supportingText = supportingText,
                interactionSource = interactionSource,
                enabled = enabled,
                readOnly = readOnly,
                isError = isError,
                modifier = modifier,
                onKeyboardAction = onKeyboardAction,
                lineLimits = lineLimits,
            )

        else ->
            PafBaseTextField(
                state = state,
                inputStyle = inputStyle,
                style = fieldStyle,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                label = label,
                suffix = suffix,
                imeAction = imeAction,
                placeholder = placeholder,
                supportingText = supportingText,
                interactionSource = interactionSource,
                enabled = enabled,
                readOnly = readOnly,
                isError = isError,
                modifier = modifier,
                onKeyboardAction = onKeyboardAction,
                lineLimits = lineLimits,
            )
    }
}

@Composable
private fun PafTextFieldPreview() {
    PafTheme { }
}
