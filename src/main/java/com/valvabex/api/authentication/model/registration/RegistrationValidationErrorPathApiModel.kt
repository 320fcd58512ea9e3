/*
 * Fields a registration validation error can point to, serialized by a custom serializer that
 * treats UNKNOWN as its fallback.
 */
package com.valvabex.api.authentication.model.registration

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationValidationErrorPathSerializer::class)
enum class RegistrationValidationErrorPathApiModel {
    PHONE_NUMBER, EMAIL, UNKNOWN
}
