/*
 * Holds a shared loss Limits value, built by Limits.generate with a builder that calls
 * Limit.createWith().
 */
package com.valvabex.data.limits.model.loss

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits

val emptyLossLimits: Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit> =
    Limits.generate { Limit.createWith() }
