/*
 * Immutable screen state for deposit limits, pairing fetched limits and errors with progress flags
 * and per-period input data.
 */
package se.valvabex.casino.feature.limits.deposit

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit
import com.valvabex.domain.limits.LimitsErrors
import se.valvabex.casino.feature.limits.LimitsFieldData

/**
 * Only the three period values lack defaults, so a fresh state starts out loading, with null
 * limits and no history.
 */
data class DepositLimitsUiState(
    val limits: Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit>? = null,
    val errors: LimitsErrors = LimitsErrors(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val dailyData: LimitsFieldData,
    val weeklyData: LimitsFieldData,
    val monthlyData: LimitsFieldData,
    val hasHistory: Boolean = false,
)
