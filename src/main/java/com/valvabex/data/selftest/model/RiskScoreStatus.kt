/*
 * A risk result is either Success with a risk, heading and text, or Unknown with no data.
 */
package com.valvabex.data.selftest.model

sealed interface RiskScoreStatus {
    data class Success(
        val risk: Risk,
        val heading: String,
        val text: String,
    ): RiskScoreStatus

    data object Unknown: RiskScoreStatus
}
