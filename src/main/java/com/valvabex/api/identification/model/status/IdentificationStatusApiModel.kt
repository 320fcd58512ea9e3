/*
 * Represents an identification status result as either a Success holding its action list or the
 * single Error object.
 */
package com.valvabex.api.identification.model.status

import kotlinx.serialization.Serializable

sealed interface IdentificationStatusApiModel {

    @Serializable
    data class Success(
        val actions: List<IdentificationStatusApiModelAction>
    ) : IdentificationStatusApiModel

    @Serializable
    data object Error : IdentificationStatusApiModel

}
