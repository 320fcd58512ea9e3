/*
 * Serializable request body holding the one email address to be verified.
 */
package com.valvabex.api.user.model.email

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailRequestModel(
    val email: String,
)
