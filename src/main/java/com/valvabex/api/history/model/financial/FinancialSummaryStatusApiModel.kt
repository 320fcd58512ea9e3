/*
 * Represents a financial summary result as a sealed set of cases, so a when over it must handle
 * each one.
 */
package com.valvabex.api.history.model.financial

import kotlinx.serialization.Serializable

sealed interface FinancialSummaryStatusApiModel {

    @Serializable
    data class Success(
        val gaming: GamingApiModel,
        val transactions: TransactionsApiModel,
    ) : FinancialSummaryStatusApiModel

    /**
     * Carries the error list, which may be empty because nothing here requires any entries.
     */
    @Serializable
    data class BadRequest(val errors: List<FinancialSummaryErrorApiModel>) : FinancialSummaryStatusApiModel

    @Serializable
    data object Unauthorized : FinancialSummaryStatusApiModel

    @Serializable
    data object InternalServerError : FinancialSummaryStatusApiModel

    @Serializable
    data object Unknown : FinancialSummaryStatusApiModel
}
