/*
 * Serializable error record that pairs a path and a message with a typed error code.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryErrorApiModel(
    val path: String,
    val code: TransactionHistoryErrorCodeApiModel,
    val message: String
)
