/*
 * Lists transaction states; serialization goes through TransactionStatusSerializer, which is built
 * with UNKNOWN as its default.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

@Serializable(with = TransactionStatusSerializer::class)
enum class TransactionStatusApiModel {
    WAITING_FOR_USER_INPUT,
    IN_PROGRESS,
    CANCELLED,
    COMPLETED,
    NAME_MISMATCH,
    UNKNOWN,
}
