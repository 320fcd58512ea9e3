/*
 * Error codes for resolving a verification, serialized by
 * ResolveEmailVerificationErrorCodeSerializer.
 */
package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

@Serializable(with = ResolveEmailVerificationErrorCodeSerializer::class)
enum class ResolveVerificationErrorCodeApiModel {
    TICKET_EXPIRED,
    INVALID_CODE,
    UNKNOWN
}
