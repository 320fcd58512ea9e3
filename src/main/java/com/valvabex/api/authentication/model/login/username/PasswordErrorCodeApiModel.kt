/*
 * Error codes a password login can fail with; PasswordErrorCodeSerializer handles their wire
 * format.
 */
package com.valvabex.api.authentication.model.login.username

import kotlinx.serialization.Serializable

@Serializable(PasswordErrorCodeSerializer::class)
enum class PasswordErrorCodeApiModel {
    INVALID_CREDENTIALS,
    ACCOUNT_CLOSED,
    TURNSTILE_FAILED,
    UNKNOWN
}
