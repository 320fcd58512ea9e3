/*
 * Carries the screen state: the requirement on show, which can be null, and flags for loading and
 * finished.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

data class WithdrawalRequirementUiState(
  val currentRequirement: WithdrawalRequirement?,
  val isLoading: Boolean,
  val isFinished: Boolean,
)
