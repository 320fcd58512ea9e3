/*
 * Adapts a captured function into a no-argument callback: each invoke passes that same function to
 * the handler classId picks and returns that handler's result.
 */
package com.valvabex.feature.game

// Shared no-argument callback; classId selects which event handler body runs.
class GameScreenLambda3(
    private val function: Function1<*, *>,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> sendCloseEvent(function)
        1 -> GameScreenInnerContent.sendPlayEvent(function)
        2 -> GameScreenInnerContent.sendFavoriteEvent(function)
        3 -> GameScreenInnerContent.sendInfoEvent(function)
        4 -> ScreenLayoutFirstItem.sendClickEvent(function)
        5 -> ScreenLayoutSecondItem.sendClickEvent(function)
        // Any classId outside 0 to 6, negatives included, reaches sendPermissionEvent in the else
        // branch.
        6 -> sendRetryEvent(function)
        else -> sendPermissionEvent(function)
    }
}
