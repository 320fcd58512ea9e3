/*
 * Lists transaction kinds, including UNKNOWN, and routes serialization through
 * TransactionTypeSerializer instead of the plugin's generated enum serializer.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

@Serializable(with = TransactionTypeSerializer::class)
enum class TransactionTypeApiModel {
    DEPOSIT,
    WITHDRAWAL,
    REFUND_DEPOSIT,
    REFUND_WITHDRAWAL,
    REVOKE_DEPOSIT,
    REVOKE_WITHDRAWAL,
    CHARGEBACK,
    UNKNOWN,
}
