/*
 * Error codes decoded through a custom serializer configured with UNKNOWN as its default.
 */
package com.valvabex.api.history.model.financial

import kotlinx.serialization.Serializable

@Serializable(with = FinancialSummaryErrorCodeSerializer::class)
enum class FinancialSummaryErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN
}
