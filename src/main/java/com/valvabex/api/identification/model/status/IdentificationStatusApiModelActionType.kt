/*
 * Action types; the custom serializer maps unrecognized values to UNKNOWN.
 */
package com.valvabex.api.identification.model.status

import kotlinx.serialization.Serializable

@Serializable(with = IdentificationStatusApiModelActionTypeSerializer::class)
enum class IdentificationStatusApiModelActionType {
    PROVIDE_SOURCE_OF_FUNDS,
    UNKNOWN
}
