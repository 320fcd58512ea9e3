/*
 * Stores a callback and two other values and, when invoked, calls one of three targets chosen by
 * kind, casting the stored values back to the types that target expects.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.material3.SwipeToDismissBoxState
import com.valvabex.data.inbox.model.InboxMessageItem
import kotlinx.coroutines.CoroutineScope

/**
 * Zero-argument lambda shared by several call sites; the captured values are
 * interpreted according to [kind].
 */
class InboxScreenLambda5 : () -> Any? {
    val kind: Int
    val callback: Function0<*>
    val itemOrScope: Any
    /**
     * Holds the swipe state for kinds 0 and 1 and the second callback for kind 2.
     */
    val callbackOrState: Any

    constructor(item: InboxMessageItem, callback: Function0<*>, otherCallback: Function0<*>) {
        this.kind = 2
        this.itemOrScope = item
        this.callback = callback
        this.callbackOrState = otherCallback
    }

    /**
     * Callers are expected to pass 0 or 1 here; any other kind falls to the else branch, whose
     * casts need an InboxMessageItem and throw on a scope.
     */
    constructor(callback: Function0<*>, scope: CoroutineScope, state: SwipeToDismissBoxState, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.itemOrScope = scope
        this.callbackOrState = state
    }

    override fun invoke(): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$3BxrDFhxd6tgTvcxIUQLj0X4QIA`(
            callback, itemOrScope as CoroutineScope, callbackOrState as SwipeToDismissBoxState,
        )
        1 -> InboxScreenKt.`$r8$lambda$5It7ROIBcqEjwTeCVSxQrxPs4NU`(
            callback, itemOrScope as CoroutineScope, callbackOrState as SwipeToDismissBoxState,
        )
        else -> InboxScreenInboxMessageItem3.`$r8$lambda$aKz_JP8K204dnSHS1tPpgZnFUkE`(
            itemOrScope as InboxMessageItem, callback, callbackOrState as Function0<*>,
        )
    }
}
