package se.valvabex.casino.feature.inbox

import androidx.compose.material3.SwipeToDismissBoxState
import com.valvabex.core.navigation.PafNavigator

/** Zero-argument lambda that forwards its captured value to the body selected by [kind]. */
class InboxScreenLambda1(val arg: Any, val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 or 1 falls to the last branch, so arg must then be an InboxUiState or
     * the cast throws.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$RIaeQgxIq3Wxilg_eoEd8koo3lE`(arg as SwipeToDismissBoxState)
        1 -> `InboxScreenKt$InboxScreen$3$1`.`$r8$lambda$D6rItKWXItfwPijKUrmMJEugaLU`(arg as PafNavigator)
        else -> `InboxScreenKt$InboxScreen$3$2`.`$r8$lambda$uIx_RzW1OjkK4VhgC68zoRc3pNY`(arg as InboxUiState)
    }
}
