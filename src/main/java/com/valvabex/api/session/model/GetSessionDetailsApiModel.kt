/*
 * Models the session-details response as either an empty Unknown case or a Success holding elapsed
 * time and a gaming summary.
 */
package com.valvabex.api.session.model

import kotlinx.serialization.Serializable

sealed interface GetSessionDetailsApiModel {
    @Serializable
    data object Unknown : GetSessionDetailsApiModel
    @Serializable
    data class Success(
        val elapsedTime: ElapsedTimeApiModel,
        val gamingSummary: GamingSummaryApiModel
    ) : GetSessionDetailsApiModel
}
