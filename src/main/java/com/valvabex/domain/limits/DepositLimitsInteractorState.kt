/*
 * States of the deposit limits flow: still loading, failed, or loaded with the deposit limits,
 * their errors, and flags for saving progress and a completed save.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.deposit.DepositQueued

sealed interface DepositLimitsInteractorState {
    data object Loading: DepositLimitsInteractorState
    data class Success(
        val isSaving: Boolean,
        val depositSaved: Boolean,
        val deposit: Limits<Limit<DepositQueued>, DepositQueued>,
        val depositErrors: LimitsErrors,
    ): DepositLimitsInteractorState
    data object Error: DepositLimitsInteractorState
}
