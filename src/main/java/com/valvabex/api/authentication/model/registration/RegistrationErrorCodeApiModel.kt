/*
 * Registration error codes, serialized by a custom serializer that treats UNKNOWN as its fallback
 * entry.
 */
package com.valvabex.api.authentication.model.registration

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationErrorCodeSerializer::class)
enum class RegistrationErrorCodeApiModel {
    UNDERAGED,
    INTENTIONAL_REJECTION,
    UNKNOWN
}
