/*
 * Models a deposit-limits history result as a closed set of outcomes: a list of entries on
 * success, or one of three failure cases that carry no data.
 */
package com.valvabex.api.limits.model.deposit

import kotlinx.serialization.Serializable

sealed interface DepositLimitsHistoryApiModel {

    @Serializable
    data class Success(
        val items: List<DepositLimitHistoryItemApiModel>,
    ) : DepositLimitsHistoryApiModel

    @Serializable
    data object Unauthorized : DepositLimitsHistoryApiModel

    @Serializable
    data object InternalServerError : DepositLimitsHistoryApiModel

    @Serializable
    data object Unknown : DepositLimitsHistoryApiModel
}
