/*
 * Error code enum, serialized through TransactionHistoryErrorCodeSerializer, which is handed
 * UNKNOWN alongside all entries.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

@Serializable(with = TransactionHistoryErrorCodeSerializer::class)
enum class TransactionHistoryErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN
}
