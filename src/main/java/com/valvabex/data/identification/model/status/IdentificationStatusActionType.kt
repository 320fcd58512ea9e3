/*
 * Action types, each carrying the label text shown for it; the mapper looks them up with valueOf
 * on the API type's constant name.
 */
package com.valvabex.data.identification.model.status

import com.valvabex.data.identification.R
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

enum class IdentificationStatusActionType(val label: PafTextResource) {
    PROVIDE_SOURCE_OF_FUNDS(pafTextOf(R.string.provide_source_of_funds)),
    UNKNOWN(emptyPafText()),
}
