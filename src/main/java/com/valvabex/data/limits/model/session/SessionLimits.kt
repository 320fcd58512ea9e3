/*
 * Holds a shared session Limits value, built by Limits.generate with a builder that calls
 * Limit.createWith().
 */
package com.valvabex.data.limits.model.session

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits

val emptySessionLimits: Limits<Limit<SessionQueuedFutureLimit>, SessionQueuedFutureLimit> =
    Limits.generate { Limit.createWith() }
