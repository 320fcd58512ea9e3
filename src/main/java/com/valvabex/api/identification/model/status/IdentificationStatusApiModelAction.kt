/*
 * Holds one identification action: its type, its status, and a days-left count that may be null.
 */
package com.valvabex.api.identification.model.status

import kotlinx.serialization.Serializable

@Serializable
data class IdentificationStatusApiModelAction(
    val type: IdentificationStatusApiModelActionType,
    val status: IdentificationStatusApiModelActionStatus,
    val daysLeft: Int?
)
