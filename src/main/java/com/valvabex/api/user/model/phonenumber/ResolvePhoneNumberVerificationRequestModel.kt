/*
 * Serializable request holding a phone number, its verification code and two subscription flags.
 */
package com.valvabex.api.user.model.phonenumber

import kotlinx.serialization.Serializable

@Serializable
data class ResolvePhoneNumberVerificationRequestModel(
    val code: String,
    val phoneNumber: String,
    val subscribeToOffers: Boolean,
    val subscribeToSmsNews: Boolean
)
