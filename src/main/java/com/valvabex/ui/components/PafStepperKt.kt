/*
 * Renders a numeric stepper for a generic state as one row: a decrease button, a centered
 * single-line number field and an increase button. Button clicks go straight to the state's
 * onDecrease and onIncrease, and typed text flows back through onInput whenever it changes. The
 * text field's focus state is collected once and handed to both buttons. One RangeTracker is
 * shared by the field's input transformation, its layout callback and its decorator, linking
 * edits, measured layout and the scale animation.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.inputfield.RangeTracker
import com.valvabex.ui.theme.PafTheme

/**
 * Stepper row: a decrease button, a centered numeric text field and an increase button.
 */
@Composable
internal fun <T> PafStepperContent(
    state: PafStepperState<T>,
    decreaseHelpContent: @Composable () -> Unit,
    increaseHelpContent: @Composable () -> Unit
)
{
    // Only the text field receives this source, so isFocused reflects the field's focus, not the
    // buttons'.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val text = state.textFieldValue.text
    // Keyed on the text, so the effect restarts on every edit and passes the current text to
    // onInput as a String; identical text does not restart it.
    LaunchedEffect(text) {
        state.onInput(state.textFieldValue.text.toString())
    }

    // createRefs yields a factory that is destructured into three independent requesters, attached
    // below to the decrease button, the text field and the increase button.
    val (decreaseFocusRequester, increaseFocusRequester, stepperFocusRequester) = remember { FocusRequester.createRefs() }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The decrease icon sits at the start of its button; enabling is read from the state on
        // each recomposition.
        StepperButton(
            enabled = state.isDecreaseEnabled,
            focused = isFocused,
            icon = { BasicText("-") },
            content = decreaseHelpContent,
            onClick = state.onDecrease,
            iconAlignment = Alignment.CenterStart,
            modifier = Modifier
                .padding(PafTheme.spacing.small)
                .focusable()
                .focusRequester(decreaseFocusRequester)
        )
        // Weight 1 lets the field take all width left between the two buttons.
        Box(
            modifier = Modifier.weight(1f)
                .padding(horizontal = PafTheme.spacing.medium),
            contentAlignment = Alignment.Center
        ) {
            val keyboardController = LocalSoftwareKeyboardController.current
            val scope = rememberCoroutineScope()
            val focusManager = LocalFocusManager.current
            // Remembered so the same tracker survives recomposition; the transformation, layout
            // callback and decorator must all see this one instance.
            val scaleAnimationTracker: RangeTracker<AnimationJob> = remember { RangeTracker() }
            // The Done action force-clears focus and hides the soft keyboard; rebuilt only if the
            // focus manager or keyboard controller changes.
            val keyboardAction = remember(focusManager, keyboardController) {
                KeyboardActionHandler {
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                }
            }
            val textStyle = PafTheme.typography.largeSemibold.copy(textAlign = TextAlign.Center)
            BasicTextField(
                state = state.textFieldValue,
                modifier = Modifier.focusRequester(stepperFocusRequester),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                onKeyboardAction = keyboardAction,
                inputTransformation = remember(scaleAnimationTracker) {
                    // Each edit is passed to trackTransformation with the shared tracker;
                    // remembering on the tracker keeps one transformation object across
                    // recompositions.
                    InputTransformation { trackTransformation(scaleAnimationTracker, this) }
                },
                onTextLayout = { getTextLayoutResult ->
                    getTextLayoutResult()?.let {
                        // The layout result can be null, so only a non-null result is passed on,
                        // together with the composition-scoped coroutine scope.
                        applyLayoutTransformation(scaleAnimationTracker, scope, it)
                    }
                },
                interactionSource = interactionSource,
                textStyle = textStyle,
                decorator = object : TextFieldDecorator {
                    @Composable
                    override fun Decoration(innerTextField: @Composable () -> Unit) {
                        // The inner field is wrapped so the decoration draws from the same tracker
                        // the input and layout steps update.
                        ScaleAnimationDecorator(
                            tracker = scaleAnimationTracker,
                            content = innerTextField
                        )
                    }
                }
            )
        }
        // Mirrors the decrease button with the icon at the end, wired to onIncrease and
        // isIncreaseEnabled.
        StepperButton(
            enabled = state.isIncreaseEnabled,
            focused = isFocused,
            icon = { BasicText("+") },
            content = increaseHelpContent,
            onClick = state.onIncrease,
            iconAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .padding(PafTheme.spacing.small)
                .focusable()
                .focusRequester(increaseFocusRequester)
        )
    }
}
