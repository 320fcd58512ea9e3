/*
 * Holds the three outcomes of loading session limits: still loading, loaded with a saving flag and
 * errors, or failed. Because the interface is sealed, a `when` over it is checked for
 * exhaustiveness.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.session.SessionQueuedFutureLimit

sealed interface SessionLimitsInteractorState {

    data object Loading : SessionLimitsInteractorState

    data class Success(
        val isSaving: Boolean,
        val session: Limits<Limit<SessionQueuedFutureLimit>, SessionQueuedFutureLimit>,
        val sessionErrors: LimitsErrors = LimitsErrors()
    ) : SessionLimitsInteractorState
    data object Error : SessionLimitsInteractorState
}
