/*
 * Serializable error entry pairing a path and message with a typed code.
 */
package com.valvabex.api.history.model.financial

import kotlinx.serialization.Serializable

@Serializable
data class FinancialSummaryErrorApiModel(
    val path: String,
    val code: FinancialSummaryErrorCodeApiModel,
    val message: String
)
