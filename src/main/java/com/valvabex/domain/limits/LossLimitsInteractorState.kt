/*
 * Models the states of a loss-only limits screen: loading, failure, or loaded loss limits with a
 * saving flag and their errors. Unlike the combined state, the errors here have no default.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit

sealed interface LossLimitsInteractorState {
    data object Loading : LossLimitsInteractorState

    data class Success(
        val isSaving: Boolean,
        val loss: Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit>,
        val lossErrors: LimitsErrors
    ) : LossLimitsInteractorState

    data object Error : LossLimitsInteractorState
}
