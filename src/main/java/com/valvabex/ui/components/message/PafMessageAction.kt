/*
 * Pairs an action's label and type with an optional untyped callback.
 */
package com.valvabex.ui.components.message

import com.valvabex.ui.core.PafTextResource

data class PafMessageAction(
    val actionText: PafTextResource,
    val type: PafMessageActionType,
    val action: ((Any?) -> Unit)? = null
)
