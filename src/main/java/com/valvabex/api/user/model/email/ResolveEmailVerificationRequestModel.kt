/*
 * Carries the verification code and an email-news opt-in flag for kotlinx serialization.
 */
package com.valvabex.api.user.model.email

import kotlinx.serialization.Serializable

@Serializable
data class ResolveEmailVerificationRequestModel(
    val code: String,
    val subscribeToEmailNews: Boolean
)
