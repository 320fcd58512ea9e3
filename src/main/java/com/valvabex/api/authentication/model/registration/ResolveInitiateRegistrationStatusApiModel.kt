/*
 * Represents each outcome of starting a registration as a serializable sealed type, so callers can
 * match exhaustively on unknown, forbidden, validation-error or success results.
 */
package com.valvabex.api.authentication.model.registration

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

@Serializable
sealed interface ResolveInitiateRegistrationStatusApiModel {
    @Serializable
    data object Unknown : ResolveInitiateRegistrationStatusApiModel

    @Serializable
    data class Forbidden(
        @Serializable(with = RegistrationErrorCodeSerializer::class)
        val errorCode: RegistrationErrorCodeApiModel
    ) : ResolveInitiateRegistrationStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<@Serializable(with = RegistrationValidationErrorPathSerializer::class) RegistrationValidationErrorPathApiModel>>
    ) : ResolveInitiateRegistrationStatusApiModel

    @Serializable
    data class Success(val id: String) : ResolveInitiateRegistrationStatusApiModel
}
