/*
 * Serializable error entry pairing a path and message with a code decoded by
 * UserErrorCodeSerializer.
 */
package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserError(
    val path: String,
    @Serializable(with = UserErrorCodeSerializer::class)
    val code: UserErrorCodeApiModel,
    val message: String
)
