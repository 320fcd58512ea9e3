/*
 * Result of loading deposit limit history: the entries on success, otherwise Unknown.
 */
package com.valvabex.data.limits.model.deposit

sealed interface GetDepositLimitsHistoryResult {
    data class Success(val items: List<DepositLimitHistoryItem>) : GetDepositLimitsHistoryResult

    data object Unknown : GetDepositLimitsHistoryResult
}
