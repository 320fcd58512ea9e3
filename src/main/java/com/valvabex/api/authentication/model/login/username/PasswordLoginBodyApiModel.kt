/*
 * Serializable body carrying the login and password strings for a password login.
 */
package com.valvabex.api.authentication.model.login.username

import kotlinx.serialization.Serializable

@Serializable
data class PasswordLoginBodyApiModel(
    val login: String,
    val password: String
)
