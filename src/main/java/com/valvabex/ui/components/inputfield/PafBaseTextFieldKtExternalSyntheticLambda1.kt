package com.valvabex.ui.components.inputfield

import androidx.compose.runtime.Composer

/** Restart lambda for composables taking a single content slot; [classId] selects the composable to restart. */
class SlotContentRestartLambda(
    private val changed: Int,
    private val classId: Int,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Ids 0 and 1 pick the first two restarts; every other value, negatives included, goes to
        // the third.
        when (classId) {
            0 -> firstSlotRestart(content, changed, composer, flags)
            1 -> secondSlotRestart(content, changed, composer, flags)
            else -> thirdSlotRestart(content, changed, composer, flags)
        }
    }
}
