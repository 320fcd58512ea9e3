/*
 * One identification step with its type, its state and a daysLeft count that may be null.
 */
package com.valvabex.data.identification.model.status

data class IdentificationStatusAction(
    val type: IdentificationStatusActionType,
    val status: IdentificationStatusActionStatus,
    val daysLeft: Int?,
)
