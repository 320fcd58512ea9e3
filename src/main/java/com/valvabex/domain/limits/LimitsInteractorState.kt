/*
 * Models the states of a combined limits screen: loading, failure, or a loaded result. The loaded
 * result holds deposit, loss and session limits, each paired with its own error set.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit
import com.valvabex.data.limits.model.session.SessionQueuedFutureLimit

sealed interface LimitsInteractorState {
    data object Loading : LimitsInteractorState

    /**
     * Every error field defaults to an empty LimitsErrors, so a Success can be built from the
     * loaded limits and the two flags alone.
     */
    data class Success(
        val depositSaved: Boolean,
        val isSaving: Boolean,
        val deposit: Limits<Limit<DepositQueued>, DepositQueued>,
        val depositErrors: LimitsErrors = LimitsErrors(),
        val loss: Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit>,
        val lossErrors: LimitsErrors = LimitsErrors(),
        val session: Limits<Limit<SessionQueuedFutureLimit>, SessionQueuedFutureLimit>,
        val sessionErrors: LimitsErrors = LimitsErrors(),
    ) : LimitsInteractorState

    data object Error : LimitsInteractorState
}
