/*
 * Serializable request body carrying the single phone number to verify.
 */
package com.valvabex.api.user.model.phonenumber

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumberRequestModel(
    val phoneNumber: String
)
