/*
 * Serializable request body pairing a registration ticket with a nullable email, a nullable phone
 * number and a terms-accepted flag.
 */
package com.valvabex.api.authentication.model.registration

import kotlinx.serialization.Serializable

@Serializable
data class InitiateRegistrationBodyApiModel(
    val registrationTicket: String,
    val email: String?,
    val phoneNumber: String?,
    val termsAndConditionsAccepted: Boolean
)
