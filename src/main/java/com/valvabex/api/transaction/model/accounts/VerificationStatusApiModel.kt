/*
 * Enumerates verification statuses, serialized through VerificationStatusApiModelSerializer, which
 * is also given UNKNOWN.
 */
package com.valvabex.api.transaction.model.accounts

import kotlinx.serialization.Serializable

@Serializable(with = VerificationStatusApiModelSerializer::class)
enum class VerificationStatusApiModel {
    REQUESTED,
    NOT_REQUESTED,
    IN_PROGRESS,
    UNKNOWN
}
