/*
 * Captures the full argument set of the decorated text field, including its line limits, input
 * transformation, decorator and scroll state. On invocation it replays them into
 * decoratedTextFieldRestart together with the Composer and flags supplied by the caller. Compared
 * with TextFieldStateRestartLambda, it adds those four objects and a third changed value,
 * changed2, which travels alongside changed, changed1 and defaults.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.styles.PafInputTypeStyle

/** Restart lambda for the decorated text field with line limits, input transformation and scroll state. */
class DecoratedTextFieldRestartLambda(
    private val state: TextFieldState,
    private val imeAction: Int,
    private val inputStyle: PafInputTypeStyle,
    private val fieldStyle: PafInputFieldStyle,
    private val firstSlot: (Composer, Int) -> Unit,
    private val secondSlot: (Composer, Int) -> Unit,
    private val thirdSlot: (Composer, Int) -> Unit,
    private val fourthSlot: (Composer, Int) -> Unit,
    private val fifthSlot: (Composer, Int) -> Unit,
    private val sixthSlot: (Composer, Int) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val modifier: Modifier,
    private val keyboardActionHandler: KeyboardActionHandler,
    private val lineLimits: TextFieldLineLimits,
    private val inputTransformation: InputTransformation,
    private val decorator: TextFieldDecorator,
    private val scrollState: ScrollState,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Nothing is computed here. Each stored val passes through as it is, so the values fixed at
     * construction stay the same on every invocation.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Order is positional and must match decoratedTextFieldRestart: the four extra objects sit
        // between keyboardActionHandler and the changed values, with composer and flags last.
        decoratedTextFieldRestart(
            state, imeAction, inputStyle, fieldStyle, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot,
            sixthSlot, interactionSource, firstFlag, secondFlag, thirdFlag, modifier, keyboardActionHandler,
            lineLimits, inputTransformation, decorator, scrollState, changed, changed1, changed2, defaults,
            composer, flags,
        )
    }
}
