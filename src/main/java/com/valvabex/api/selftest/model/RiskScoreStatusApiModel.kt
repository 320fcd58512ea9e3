/*
 * Represents the closed set of risk-score outcomes: two singleton cases without data, a Success
 * carrying a risk plus heading and text, and a BadRequest carrying path, error code and message.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

sealed interface RiskScoreStatusApiModel {
    @Serializable
    data object Unknown : RiskScoreStatusApiModel

    @Serializable
    data object InternalServerError : RiskScoreStatusApiModel

    @Serializable
    data class Success(
        @Serializable(RiskSerializer::class)
        val risk: RiskApiModel,
        val heading: String,
        val text: String,
    ) : RiskScoreStatusApiModel

    @Serializable
    data class BadRequest(
        val path: String,
        @Serializable(CompleteSelfTestErrorCodeSerializer::class)
        val code: CompleteSelfTestErrorCodeApiModel,
        val message: String,
    ) : RiskScoreStatusApiModel
}
