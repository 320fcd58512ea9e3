/*
 * Lists the states a deposit limit history load emits: Loading while fetching, then Success with
 * the items, or Error.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import kotlinx.collections.immutable.ImmutableList

sealed interface GetDepositLimitsHistoryInteractorState {
    data object Loading : GetDepositLimitsHistoryInteractorState

    data class Success(
        val items: ImmutableList<DepositLimitHistoryItem>,
    ) : GetDepositLimitsHistoryInteractorState

    data object Error : GetDepositLimitsHistoryInteractorState
}
