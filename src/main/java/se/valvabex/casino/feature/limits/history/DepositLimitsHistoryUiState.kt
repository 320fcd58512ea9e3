/*
 * Holds the states of the deposit limits history screen: Loading and Error carry nothing, and
 * Success carries an immutable list of history items.
 */
package se.valvabex.casino.feature.limits.history

import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import kotlinx.collections.immutable.ImmutableList

sealed interface DepositLimitsHistoryUiState {
    data object Loading : DepositLimitsHistoryUiState

    data object Error : DepositLimitsHistoryUiState

    data class Success(
        val items: ImmutableList<DepositLimitHistoryItem>,
    ) : DepositLimitsHistoryUiState
}
