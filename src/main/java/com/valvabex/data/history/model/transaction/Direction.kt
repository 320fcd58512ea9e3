/*
 * Transaction direction choices, each constant carrying display text that pafTextOf builds from a
 * string resource in this module's R class.
 */
package com.valvabex.data.history.model.transaction

import com.valvabex.data.history.R
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

enum class Direction(val label: PafTextResource) {
    ALL(label = pafTextOf(R.string.label_direction_all)),
    DEPOSIT(label = pafTextOf(R.string.label_direction_deposit)),
    WITHDRAWAL(label = pafTextOf(R.string.label_direction_withdrawal))
}
