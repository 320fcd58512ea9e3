/*
 * Models each outcome of a transaction history request as one case of a sealed interface, so a
 * `when` over it must handle every case.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

sealed interface TransactionHistoryStatusApiModel {

    @Serializable
    data class Success(
        val items: List<TransactionHistoryItemApiModel>,
        val totalCount: Int,
        val hasNextPage: Boolean,
    ) : TransactionHistoryStatusApiModel

    @Serializable
    data class BadRequest(
        val errors: List<TransactionHistoryErrorApiModel>,
    ) : TransactionHistoryStatusApiModel

    @Serializable
    data object Unauthorized : TransactionHistoryStatusApiModel

    @Serializable
    data object InternalServerError : TransactionHistoryStatusApiModel

    /**
     * Unauthorized, InternalServerError and Unknown carry no payload, so each is one serializable
     * singleton instance.
     */
    @Serializable
    data object Unknown : TransactionHistoryStatusApiModel
}
