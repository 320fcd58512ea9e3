/*
 * Models the results of resolving a registration status as a sealed hierarchy for
 * kotlinx.serialization. Outer Pending, Unknown and ValidationErrors sit beside the nested
 * SuccessStatus family.
 */
package com.valvabex.api.authentication.model.registration

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
sealed interface ResolveRegistrationStatusApiModel {
    @Serializable
    data object Pending : ResolveRegistrationStatusApiModel

    @Serializable
    @JsonClassDiscriminator(discriminator = "status")
    sealed interface SuccessStatus : ResolveRegistrationStatusApiModel {
        @Serializable
        @SerialName("PENDING")
        data class Pending(
            val status: String,
        ) : SuccessStatus

        @Serializable
        @SerialName("REJECTED")
        data class Rejected(
            val status: String,
        ) : SuccessStatus

        @Serializable
        @SerialName("SUCCESS")
        data class Success(
            val status: String,
            @SerialName("signin_ticket")
            val signInTicket: String,
        ) : SuccessStatus
    }

    @Serializable
    data object Unknown : ResolveRegistrationStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : ResolveRegistrationStatusApiModel
}
