/*
 * Dispatches a one-argument call by classId onto a single captured value. Id 0 writes a Boolean
 * into a captured MutableState through updateExpanded. Id 1 forwards a keyboard action with the
 * captured SoftwareKeyboardController, and any other id passes a query String with the captured
 * function to onQuery.
 */
package se.valvabex.casino.feature.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class SearchScreenLambda12(val captured: Any?, val classId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val expanded = p1 as Boolean
                updateExpanded(captured as MutableState<Boolean>, expanded)
            }
            1 -> SearchScreenContentSubmit.onAction(captured as SoftwareKeyboardController, p1 as KeyboardActionScope)
            else -> {
                val function = captured as Function1<*, *>
                SearchScreenContentSubmit.onQuery(p1 as String, function)
            }
        }
    }
}
