/*
 * Identification status outcome: an immutable list of actions on success, or an error that carries
 * nothing.
 */
package com.valvabex.data.identification.model.status

import kotlinx.collections.immutable.ImmutableList

sealed interface IdentificationStatus {
    data class Success(
        val actions: ImmutableList<IdentificationStatusAction>,
    ) : IdentificationStatus

    data object Error : IdentificationStatus
}
