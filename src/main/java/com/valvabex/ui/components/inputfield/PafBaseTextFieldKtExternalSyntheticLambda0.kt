package com.valvabex.ui.components.inputfield

import androidx.compose.runtime.Composer

/** Restart lambda for composables taking a flag and a content slot; [classId] selects the composable to restart. */
class FlaggedContentRestartLambda(
    private val flag: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Any classId other than 0 restarts the second composable, so an unknown id still restarts
        // rather than failing.
        when (classId) {
            0 -> firstFlaggedContentRestart(flag, content, changed, composer, flags)
            else -> secondFlaggedContentRestart(flag, content, changed, composer, flags)
        }
    }
}
