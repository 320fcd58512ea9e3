/*
 * Defines the events a withdrawal requirement screen sends through its event sink: three plain
 * actions, plus Load, which carries the list of requirements.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

import kotlinx.collections.immutable.ImmutableList

sealed interface WithdrawalRequirementUiEvent {
  data object Close : WithdrawalRequirementUiEvent

  data object Finish : WithdrawalRequirementUiEvent

  data object Next : WithdrawalRequirementUiEvent

  data class Load(
    val requirements: ImmutableList<WithdrawalRequirement>,
  ) : WithdrawalRequirementUiEvent
}
