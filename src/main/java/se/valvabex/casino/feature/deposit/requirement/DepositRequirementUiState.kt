/*
 * Immutable screen state: the requirement to show, which may be null, plus loading and finished
 * flags.
 */
package se.valvabex.casino.feature.deposit.requirement

import com.valvabex.data.transaction.model.requirements.DepositRequirement

data class DepositRequirementUiState(
    val currentRequirement: DepositRequirement?,
    val isLoading: Boolean,
    val isFinished: Boolean,
)
