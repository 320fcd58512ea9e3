/*
 * Events the deposit-requirement UI sends to its handler. Load carries the requirement list;
 * Close, Finished and Next carry no data, so each is a single data object instance.
 */
package se.valvabex.casino.feature.deposit.requirement

import com.valvabex.data.transaction.model.requirements.DepositRequirement
import kotlinx.collections.immutable.ImmutableList

sealed interface DepositRequirementUiEvent {
    data object Close : DepositRequirementUiEvent
    data object Finished : DepositRequirementUiEvent
    data class Load(val requirements: ImmutableList<DepositRequirement>) : DepositRequirementUiEvent
    data object Next : DepositRequirementUiEvent
}
