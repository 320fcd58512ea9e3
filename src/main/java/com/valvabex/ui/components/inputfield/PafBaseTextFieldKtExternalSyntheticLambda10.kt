/*
 * Holds every argument of a TextFieldState-based text field call. When invoked with a Composer and
 * flags, it forwards them all unchanged to textFieldStateRestart, so that composable runs again
 * with the values captured here. The three Int fields changed, changed1 and defaults pass through
 * as stored; only the composer and flags come from the caller.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.styles.PafInputTypeStyle

/** Restart lambda for the TextFieldState-based text field. */
class TextFieldStateRestartLambda(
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
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are positional, so their order must match textFieldStateRestart's parameter
        // list, with the stored values first and the caller's composer and flags last.
        textFieldStateRestart(
            state, imeAction, inputStyle, fieldStyle, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot,
            sixthSlot, interactionSource, firstFlag, secondFlag, thirdFlag, modifier, keyboardActionHandler,
            changed, changed1, defaults, composer, flags,
        )
    }
}
