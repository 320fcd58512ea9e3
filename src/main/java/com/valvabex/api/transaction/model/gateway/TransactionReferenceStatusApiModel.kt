/*
 * Statuses a transaction reference can report; encoding uses
 * TransactionReferenceStatusApiModelSerializer instead of the default enum-name mapping.
 */
package com.valvabex.api.transaction.model.gateway

import kotlinx.serialization.Serializable

@Serializable(with = TransactionReferenceStatusApiModelSerializer::class)
enum class TransactionReferenceStatusApiModel {
    WAITING_FOR_USER_INPUT,
    IN_PROGRESS,
    CANCELLED,
    COMPLETED,
    NAME_MISMATCH,
    UNKNOWN
}
