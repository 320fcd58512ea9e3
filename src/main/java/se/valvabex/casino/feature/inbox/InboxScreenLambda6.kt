/*
 * Captures a swipe-to-dismiss state, a modifier, a callback and two ints, and replays one of two
 * InboxScreenKt composable calls with them.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composable restart lambda; [kind] selects which composable is recomposed. */
class InboxScreenLambda6(
    val state: SwipeToDismissBoxState,
    val modifier: Modifier,
    val callback: Function0<*>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The two branches differ only in target; kind 0 picks the first and any other value picks the
     * second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$4A5n_7ybmVnoGQjBQQg2e42E0jY`(
            state, modifier, callback, changed, defaults, p1 as Composer, p2 as Int,
        )
        else -> InboxScreenKt.`$r8$lambda$XWTb7UU7TD8NtZD7UMoyCmG0Q7I`(
            state, modifier, callback, changed, defaults, p1 as Composer, p2 as Int,
        )
    }
}
